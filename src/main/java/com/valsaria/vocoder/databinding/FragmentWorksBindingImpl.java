/*
 * Binds the works page's three tab labels to viewModel's page LiveData in both directions.
 * Clicking a tab writes its index into the LiveData. The LiveData sits in observable slot 0, so
 * the change comes back through onFieldChange and a rebind, which marks the tab at that index as
 * selected and colours it. The page variable is only stored and plays no part in binding.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.WorksFragment;
import com.valsaria.vocoder.module.works.WorksViewModel;

/**
 * The three tab labels (binding_1..3) select viewModel.page on a click, and the label of the
 * current page is highlighted while page changes.
 */
public class FragmentWorksBindingImpl extends FragmentWorksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    private long mDirtyFlags = -1L;
    /**
     * The tabs are held in slot order 1 to 3, so a tab's position in the array is the page index
     * it selects.
     */
    @NonNull
    private final TextView[] tabs;

    public FragmentWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.viewpager.widget.ViewPager) bindings[4]);
        // Slot 0 is the root; slot 4 is the ViewPager, passed to the base class.
        tabs = new TextView[] {(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]};
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < tabs.length; i++) {
            // A final copy per iteration gives each lambda its own index, since the loop variable
            // itself cannot be captured.
            final int index = i;
            tabs[i].setTag(null);
            tabs[i].setOnClickListener(v -> {
                // mViewModel is read at click time, so listeners set once in the constructor
                // follow later setViewModel calls; a click before any viewModel is set does
                // nothing.
                if (mViewModel != null) {
                    mViewModel.getPage().setValue(index);
                }
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true; executeBindings rebinds every tab
            // whichever bits are set.
            mDirtyFlags = 0x7L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((WorksFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WorksViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable WorksFragment page) {
        // Only stored: no dirty bit and no rebind.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable WorksViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the page LiveData, so its change requests a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> page = mViewModel == null ? null : mViewModel.getPage();
        updateLiveDataRegistration(0, page);
        Integer current = page == null ? null : page.getValue();
        // A missing viewModel, LiveData or value falls back to tab 0; a value outside 0 to 2, e.g.
        // 5, matches no tab, so every tab shows as unselected.
        int selected = current == null ? 0 : current;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == selected);
            // The selected tab gets the first colour and the others get the second, in step with
            // setSelected.
            tabs[i].setTextColor(i == selected ? 0xFF6C4DF5 : 0xFF999999);
        }
    }
}
