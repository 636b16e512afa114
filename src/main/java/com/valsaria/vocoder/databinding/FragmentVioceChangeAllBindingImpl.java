/*
 * Binds the voice-change start page: a label counting saved works from viewModel's count LiveData,
 * and a row whose click opens the recorder for the page. The setters OR their bits into
 * mDirtyFlags and request a rebind. A LiveData change arrives through onFieldChange and sets bit
 * 0x1. executeBindings takes the flags under the lock and, when count, viewModel or invalidate all
 * changed, re-registers the LiveData in slot 0 and rewrites the label. It resets the row listener
 * when page or invalidate all changed.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.changevoice.voice_change_all.ShowRecordDialogCallback;
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment;
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel;

/**
 * Binds the voice-change start page: text1 (binding_1) shows the number of saved works from
 * viewModel.count, layout1 (binding_2) opens the recorder through ShowRecordDialogCallback.
 */
public class FragmentVioceChangeAllBindingImpl extends FragmentVioceChangeAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 3);
        sViewsWithIds.put(R.id.ic_home, 4);
        sViewsWithIds.put(R.id.ic_vip, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
    }
    // Flag bits: 1 = viewModel.count, 2 = page, 4 = viewModel, 8 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVioceChangeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, text1 1, layout1 2, and 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVioceChangeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the count LiveData at index 0.
        super(bindingComponent, root, 1, (QMUITopBar) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[2],
                (LinearLayout) bindings[7], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.layout1.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both masks, 0xd and 0xa, so a full bind refreshes both the label
            // and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((VioceChangeAllFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VioceChangeAllViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable VioceChangeAllFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VioceChangeAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the count LiveData, and a LiveData update arrives with field id 0; returning
        // true tells the library that a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VioceChangeAllFragment page = mPage;
        VioceChangeAllViewModel viewModel = mViewModel;
        // 0xd is count (0x1), viewModel (0x4) or invalidate all (0x8); setPage's 0x2 on its own
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Integer> count = viewModel == null ? null : viewModel.getCount();
            // Registering on every pass moves the observer to the new LiveData when viewModel
            // changed, and drops it when the value is null; updates only arrive once a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, count);
            // safeUnbox turns a null value into 0, so with no viewModel, no LiveData or no value
            // yet, the label shows 0; with count 5 it shows the prefix, 5, then the suffix.
            int works = count == null ? 0 : safeUnbox(count.getValue());
            TextViewBindingAdapter.setText(this.text1, "我的作品：" + works + "个");
        }
        // 0xa is page (0x2) or invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // Each click builds a new callback around the captured page; a null page clears the
            // listener.
            this.layout1.setOnClickListener(
                    page == null ? null : v -> new ShowRecordDialogCallback(page).invoke());
        }
    }
}
