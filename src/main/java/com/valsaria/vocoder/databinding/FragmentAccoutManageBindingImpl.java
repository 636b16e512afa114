/*
 * setPage sets bit 0x1 and requests a rebind. executeBindings then attaches click listeners to the
 * two text rows; each calls back into the page with a message and a flag, false for log out and
 * true for cancellation. No LiveData is observed, so only a setter or invalidateAll starts a pass.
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

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.mine.AccoutManageViewModel;
import com.valsaria.vocoder.module.mine.MyAccoutManageFragment;
import com.valsaria.vocoder.widget.HeaderLayout;

/**
 * Binds the account page: "退出登录" asks page.showConfirmDialog for a log out, "注销账号" for an
 * account cancellation.
 */
public class FragmentAccoutManageBindingImpl extends FragmentAccoutManageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header is found by id at slot 3; slots 1 and 2 are the tagged text rows.
        sViewsWithIds.put(R.id.header_layout, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentAccoutManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two rows and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAccoutManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so no field change can ever mark this binding dirty.
        super(bindingComponent, root, 0, (HeaderLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 so hasPendingBindings stays true until the first pass runs.
            mDirtyFlags = 0x4L;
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
            setPage((MyAccoutManageFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AccoutManageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MyAccoutManageFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccoutManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read; every pass rebinds both rows.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final MyAccoutManageFragment page = mPage;
        // With no page the rows get null listeners and taps do nothing. Otherwise each lambda
        // holds the page read at the start of the pass, so a later setPage replaces it on the next
        // pass.
        this.mboundView1.setOnClickListener(page == null ? null : v -> page.showConfirmDialog("确定退出当前账号吗？", false));
        this.mboundView2.setOnClickListener(page == null ? null : v -> page.showConfirmDialog("注销后账号信息将被清除，确定注销吗？", true));
    }

    // dirty flags: 0x1 page, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
