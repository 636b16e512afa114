/*
 * Binds one item_my_love entry: a package bean supplies the thumbnail address, the name, and a
 * content count shown as a text line built from fixed strings. setViewModel stores the bean, sets
 * bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits and,
 * when the model bit or the full-rebind bit is set, rereads all three values and updates the
 * thumbnail and both text views.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.data.bean.VPackageBean;
import com.valsaria.vocoder.utils.StringConcat;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import bindingadapter.ViewBindingAdapters;

public class ItemMyLoveBindingImpl extends ItemMyLoveBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMyLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected; index 1 is the thumbnail, which goes to the parent
        // constructor instead of to a private field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[1]
            );
        // Runs after the parent constructor has stored the thumbnail, so the field is already set
        // when its tag is cleared.
        this.ivThumb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts from only the full-rebind bit 0x2.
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
            setViewModel((VPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VPackageBean ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter racing this pass leaves 0x1 set for the
            // next one.
            mDirtyFlags = 0;
        }
        String viewModelTitleCover = null;
        String viewModelContentCountText = null;
        String viewModelName = null;
        VPackageBean viewModel = mViewModel;
        Integer viewModelContentCount = null;

        // 0x3 covers both the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the cover, the name and the count all null.
                if (viewModel != null) {
                    // read viewModel.titleCover
                    viewModelTitleCover = viewModel.getTitleCover();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.contentCount
                    viewModelContentCount = viewModel.getContentCount();
                }


                // The count is an Integer joined by Java string concatenation, so a count of 12
                // gives the first fixed string followed by 12, while a null count or a null bean
                // gives it followed by the text null; StringConcat.concat then joins that with the
                // second fixed string.
                viewModelContentCountText = StringConcat.concat("\u5171" + viewModelContentCount, "\u6761\u8bed\u97f3");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover value goes to the image adapter unchanged, with no address prefix.
            ViewBindingAdapters.setImageUrl(this.ivThumb, viewModelTitleCover);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentCountText);
        }
    }
    // dirty flags: 0x1L marks the view model, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
