/*
 * Binds one home group row. The constructor takes the name and "more" views. Each setter stores
 * its value, sets the one dirty bit and schedules a rebind. executeBindings then copies the
 * group's name and the listener onto the views. Every bind rewrites both views, whichever variable
 * changed.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.data.bean.HomeItemVPBean;

/** item_voice_package_layout: the group's name (binding_1); "more" (binding_2) reports to onClickListener. */
public class ItemVoicePackageLayoutBindingImpl extends ItemVoicePackageLayoutBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemVoicePackageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views into three slots; per the class comment, slots 1 and 2 hold
        // the name and "more" views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVoicePackageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each tag only served to find its view, so it is cleared once the view is held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so a new row is bound even before any setter runs.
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
        // Unknown ids return false, so a caller that binds by BR id can tell that this layout
        // lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeItemVPBean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeItemVPBean viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside a HomeItemVPBean never rebind the
        // row; only a new setViewModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the fields are read, so a setter running meanwhile sets the bit again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        HomeItemVPBean viewModel = mViewModel;
        mboundView1.setText(viewModel == null ? null : viewModel.getName());
        mboundView2.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
