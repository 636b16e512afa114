/*
 * Implements the home-layout binding. The constructor maps three slots (the root, a tagged
 * TextView in slot 1 and the RecyclerView found by id), clears the tags and schedules a first
 * rebind. Setting the page raises a dirty bit and requests a rebind. executeBindings then installs
 * or removes the TextView's click listener, depending on whether a page is set. The view model is
 * stored but read by no binding here.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.home.HomeFragment;
import com.valsaria.vocoder.module.home.HomeViewModel;

/** fragment_home: the float-window button (binding_1) runs page.checkOverlayPermission(). */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 of the bindings array; slot 1 is the tagged TextView and slot 0 the root.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final TextView mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // every bit set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((HomeFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HomeFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the page property are told first; requestRebind then schedules
        // executeBindings, which replaces the listener.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before mPage is read, so a setPage that lands during this pass
            // leaves its bit set and causes another rebind.
            mDirtyFlags = 0;
        }
        final HomeFragment page = mPage;
        // A null page removes the listener, so clicks do nothing until a page is set; the lambda
        // captures the page read at this pass.
        mboundView1.setOnClickListener(page == null ? null : v -> page.checkOverlayPermission());
    }

    /**
     * Starts with all bits set so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
