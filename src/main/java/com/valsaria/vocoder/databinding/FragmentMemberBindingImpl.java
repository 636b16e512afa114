/*
 * Implements the member-page binding, whose only bound view is the status TextView in slot 1.
 * Setting the view model raises bit 0x2 and requests a rebind. executeBindings then fetches
 * viewModel.isVip(), registers it as observed field 0 and writes one of two fixed texts. When that
 * LiveData changes, onFieldChange raises 0x1 and the base class schedules another pass, so the
 * text follows the VIP state while observation is active.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.member.MemberFragment;
import com.valsaria.vocoder.module.member.MemberViewModel;

/** Binds the VIP page's status line to viewModel.isVip. */
public class FragmentMemberBindingImpl extends FragmentMemberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.re_check, 2);
        sViewsWithIds.put(R.id.recycle_equity, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        // Slots 2 to 5 go to the superclass views; slot 0 is the root LinearLayout and slot 1 the
        // tagged status text.
        sViewsWithIds.put(R.id.url, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single registration id 0 used in
        // executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setPage((MemberFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MemberViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MemberFragment Page) {
        // Stores the page only; executeBindings never reads it, so no rebind is requested.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; returning true tells the base class to schedule a
        // rebind.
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
        synchronized (this) {
            // All bits are cleared together because the pass below recomputes the text whatever
            // bit was set.
            mDirtyFlags = 0;
        }
        final MemberViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> isVip = viewModel != null ? viewModel.isVip() : null;
        // Passing null when there is no view model drops any earlier registration, so an old
        // LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, isVip);
        // A missing LiveData, a null value and FALSE all count as not VIP; Boolean.TRUE.equals
        // avoids unboxing null.
        boolean vip = isVip != null && Boolean.TRUE.equals(isVip.getValue());
        TextViewBindingAdapter.setText(this.mboundView1, vip ? "您已是尊贵会员" : "开通会员 解锁全部特权");
    }

    // dirty flags: 0x1 viewModel.isVip, 0x2 viewModel, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
