/*
 * Binds one member equity item: an equity bean supplies an icon resource id for the image view and
 * a name for the text view. setViewModel stores the bean, sets bit 0x1 under the lock and requests
 * a rebind. executeBindings takes and clears the bits and, when 0x1 or the full-rebind bit is set,
 * reads both values and writes them to the views.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.data.bean.EquityBean;

import bindingadapter.ViewBindingAdapters;

public class ItemMemberQuanBindingImpl extends ItemMemberQuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMemberQuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the frame root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just 0x2, so the first pass binds both the
        // icon and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EquityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EquityBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the field inside one lock means a bean set mid-pass raises 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        String viewModelName = null;
        EquityBean viewModel = mViewModel;

        // 0x3 combines the model bit and the full-rebind bit; after a lone setViewModel the flags
        // are 0x1, and 0x1 & 0x3 is 1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the icon stays 0 and the name stays null, and those defaults
                // are what reach the adapters.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageResource(this.mboundView1, viewModelIcon);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flags: 0x1L marks the view model, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
