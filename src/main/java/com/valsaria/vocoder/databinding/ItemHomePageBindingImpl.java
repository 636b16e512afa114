/*
 * Binds one home-page list item: a package bean supplies a cover image, a VIP flag and a name, and
 * a click listener is attached to the item's root. The constructor maps the four views from the
 * inflated layout and then calls invalidateAll, so the first executeBindings pass applies
 * everything. Each setter stores its value, sets its own dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears the bits and refreshes only the views
 * whose bits are set.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.data.bean.VPackageBean;
import com.valsaria.vocoder.utils.StringConcat;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import bindingadapter.ViewBindingAdapters;

public class ItemHomePageBindingImpl extends ItemHomePageBinding  {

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
    private final QMUIRelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 4 tagged views in an array
        // indexed by their binding tag; with no included layouts and no id-only views, both extra
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its slot in the mapped array and then has its tag cleared; the
        // cast order follows the array indexes.
        this.mboundView0 = (QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so the static bind lookups can find it again from the
        // view.
        setRootTag(root);
        // Replaces the field's all-ones starting value with only the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending; the read takes the
            // same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing, so a caller can offer a variable to
        // bindings that don't declare it; a value of the wrong type fails at the cast.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the listener change before the rebind is queued.
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VPackageBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit that causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleCoverCdnAndViewModelTitleCover = null;
        boolean viewModelIsVip = false;
        String viewModelName = null;
        String viewModelTitleCover = null;
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        VPackageBean viewModel = mViewModel;

        // 0x6 is 0x2 | 0x4: a new view model or a full rebind. For example, after setViewModel
        // alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the image, VIP view and name
        // refresh, while 0x2 & 0x5 is zero and the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the cover, name and VIP flag keep their defaults of null,
                // null and false, and those defaults are what reach the adapters.
                if (viewModel != null) {
                    // read viewModel.titleCover
                    viewModelTitleCover = viewModel.getTitleCover();
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // The image address is the cdn prefix joined with the title cover, and it is built
                // even when the view model is null.
                viewModelTitleCoverCdnAndViewModelTitleCover = StringConcat.concat(network.RetrofitClients.cdnUrl("http://cdn.media.example/product-matrix/voice/img/"),
                    viewModelTitleCover);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setImageUrl(this.mboundView1, viewModelTitleCoverCdnAndViewModelTitleCover);
            ViewBindingAdapters.setVisible(this.mboundView2, viewModelIsVip);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        // 0x5 is 0x1 | 0x4: a new listener or a full rebind puts it on the item's root.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flags: 0x1L marks the click listener, 0x2L the view model, 0x4L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
