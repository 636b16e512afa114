/*
 * Binds one speaker list item: a custom speaker bean supplies the description text and, through
 * its selected flag, the text color of the single text view. Setting the view model sets a dirty
 * bit under the lock and requests a rebind. executeBindings takes and clears the bits and, when
 * the model bit or the full-rebind bit is set, rereads the bean and updates the text and the color
 * together.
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
import com.valsaria.vocoder.data.bean.CustomSpeakerBean;

import bindingadapter.ViewBindingAdapters;

public class ItemInformantBindingImpl extends ItemInformantBinding  {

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
    private final TextView mboundView1;

    public ItemInformantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two tagged views, the root and its text view, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInformantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2, so the first pass binds both the text and the
        // color.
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
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CustomSpeakerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomSpeakerBean ViewModel) {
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
            // Copying and then zeroing under the lock keeps a concurrent setViewModel from being
            // lost, because its bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        String viewModelSelectedTextColor = null;
        String viewModelSpeakerDesc = null;
        CustomSpeakerBean viewModel = mViewModel;

        // 0x3 is 0x1 | 0x2, so either a new bean or a full rebind rereads both fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and the description stays null, so the
                // text is cleared and the unselected color applies.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.speakerDesc
                    viewModelSpeakerDesc = viewModel.getSpeakerDesc();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewModel.selected ? "#FF000000" : "#FF808A94"
                viewModelSelectedTextColor = ((viewModelSelected) ? ("#FF000000") : ("#FF808A94"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSpeakerDesc);
            ViewBindingAdapters.setTextColor(this.mboundView1, viewModelSelectedTextColor);
        }
    }
    // dirty flags: 0x1L marks the view model, 0x2L a full rebind, 0x4L/0x8L the selected branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
