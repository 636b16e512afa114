/*
 * Implements the fragment_main binding. The constructor maps five slots by id (root, content
 * container, tab group, mine entry and member entry), keeps the two entries as private fields and
 * schedules a first rebind. setPage raises bit 0x1 and requests a rebind. executeBindings copies
 * and clears the flags under the lock, then points both entries' click listeners at the page's
 * methods when the page bit or the full-rebind bit is set. The view model is stored without
 * scheduling anything.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.main.HomeTabActivity;
import com.valsaria.vocoder.module.main.HomeTabViewModel;

/** Binds the home tab host: the mine and member entries call the page's onClickMine/onClickMember. */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_cont, 1);
        sViewsWithIds.put(R.id.tab_group_layout, 2);
        sViewsWithIds.put(R.id.tv_mine, 3);
        sViewsWithIds.put(R.id.tv_member, 4);
    }
    @NonNull
    private final View mineView;
    @NonNull
    private final View memberView;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valsaria.vocoder.widget.HomeTabGroup) bindings[2]
            );
        this.mineView = (View) bindings[3];
        this.memberView = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x5 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((HomeTabActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeTabActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 marks a page change and is the other bit in the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted under the lock so setters can run concurrently; bits raised
        // after the copy stay in mDirtyFlags for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTabActivity page = mPage;
        // Mask 0x5 covers page (0x1) and full rebind (0x4). For example, flags of 0x4 after
        // invalidateAll give 0x4 & 0x5 = 0x4, which is nonzero, so the listeners are set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The null check is needed because a method reference on a null receiver throws when
            // it is created.
            mineView.setOnClickListener(page == null ? null : page::onClickMine);
            memberView.setOnClickListener(page == null ? null : page::onClickMember);
        }
    }
    /**
     * All bits set initially, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
