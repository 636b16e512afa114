/*
 * Shows one voice package row: a cover image from titleCover, a VIP lock whose visibility follows
 * isVip, and the package name. setViewModel stores the bean, sets the single dirty bit and
 * requests a rebind. executeBindings then rewrites all three views. No observable field is
 * tracked, so edits to the bean's fields only reach the views through a new setViewModel or
 * invalidateAll.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.data.bean.VPackageBean;

import bindingadapter.ViewBindingAdapters;

/** item_voice_package: cover (binding_1), the VIP lock (binding_2, shown when isVip), name (binding_3). */
public class ItemVoicePackageBindingImpl extends ItemVoicePackageBinding {
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemVoicePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, all from binding tags: root 0, cover 1, lock 2, name 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVoicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Only viewModel belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VPackageBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VPackageBean viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are written, so a setViewModel during the bind schedules
            // another pass.
            mDirtyFlags = 0;
        }
        VPackageBean viewModel = mViewModel;
        // A null bean passes a null url to the adapter.
        ViewBindingAdapters.setImageUrl(mboundView1, viewModel == null ? null : viewModel.getTitleCover());
        // A null bean counts as not VIP, so the lock receives false.
        ViewBindingAdapters.setVisible(mboundView2, viewModel != null && viewModel.isVip());
        mboundView3.setText(viewModel == null ? null : viewModel.getName());
    }

    /**
     * Declared last, yet set before the constructor body runs, where invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
