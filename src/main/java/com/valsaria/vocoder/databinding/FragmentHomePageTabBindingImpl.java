/*
 * Implements the tab-pager binding with a single boolean dirty mark instead of flag bits. The
 * constructor maps five slots (the root, three views by id and a tagged TextView in slot 4), then
 * schedules a rebind. Setting the page calls invalidateAll. executeBindings then wires two click
 * listeners that start screens through an IntentBuilder built from the page. The view model is
 * stored but read by no binding.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.home.AppTutorialFragment;
import com.valsaria.vocoder.module.member.MemberFragment;
import com.valsaria.vocoder.module.home_page_tab.HomePageTabFragment;
import com.valsaria.vocoder.module.home_page_tab.HomePageTabViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;

import navigation.IntentBuilder;

/**
 * fragment_home_page_tab: the views are reached by id; the tutorial entry (binding_4) opens
 * AppTutorialFragment and the VIP badge opens the VIP page.
 */
public class FragmentHomePageTabBindingImpl extends FragmentHomePageTabBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.ic_vip, 2);
        // Slot numbers here must match the casts in the private constructor: 1 is the tab bar, 2
        // the VIP badge and 3 the pager.
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomePageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHomePageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes badge, tab bar and pager in that order, which differs from the slot
        // order.
        super(bindingComponent, root, 0, (View) bindings[2], (IQMUITabSegment) bindings[1], (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((HomePageTabFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomePageTabViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HomePageTabFragment page) {
        this.mPage = page;
        // A page change marks everything dirty and schedules a rebind, but sends no property
        // notification.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomePageTabViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before mPage is read, so a setPage arriving during this pass still leaves a
            // rebind pending.
            mDirty = false;
        }
        final HomePageTabFragment page = mPage;
        mboundView4.setOnClickListener(page == null ? null
                : v -> new IntentBuilder(page).start(AppTutorialFragment.class));
        // The VIP screen is opened with intent_guide_flag set to false; with no page, both
        // listeners are removed.
        icVip.setOnClickListener(page == null ? null
                : v -> new IntentBuilder(page).putExtra("intent_guide_flag", false).start(MemberFragment.class));
    }

    /**
     * Starts true so the binding reports pending work before its first pass.
     */
    private boolean mDirty = true;
}
