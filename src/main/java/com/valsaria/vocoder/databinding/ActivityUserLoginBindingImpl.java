/*
 * Setters and the agreed LiveData each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose inputs changed. The agreed LiveData is observed in local field slot 0, so a new value
 * reaches onFieldChange and raises bit 0x1. Channel visibility comes from the page, while the tick
 * state and the taps come from the view model.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.login.UserLoginActivity;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;

/**
 * Binds the login page: the channel rows shown as the page asks, the agreement tick from
 * viewModel.agreed, a tap on the tick or on the WeChat row to the view model.
 */
public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_name, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.layout_login_cont, 7);
        sViewsWithIds.put(R.id.tv_user, 8);
        sViewsWithIds.put(R.id.tv_welcome, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with the
        // agreed LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[5], (QMUIRadiusImageView) bindings[6], (ImageView) bindings[3],
                (LinearLayout) bindings[7], (QMUIRoundLinearLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[9],
                (QMUIRoundLinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, then setRootTag
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.ivCheckbox.setTag(null);
        this.qqLogin.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x8 alone selects both branches of executeBindings
            // because it is part of both 0xa and 0xd, so the first pass fills every view.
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
            setPage((UserLoginActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable UserLoginActivity Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is agreed and fieldId 0 is BR._all, a change to the whole value. Returning true
        // makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a bit set while this pass runs is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UserLoginActivity page = mPage;
        final WeChatLoginViewModel viewModel = mViewModel;
        // 0xa is the page bit or a full rebind. For example, a setViewModel call alone gives 0x4,
        // and 0x4 & 0xa is 0, so visibility is not recomputed. With no page, the rows keep their
        // current visibility.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            this.wechatLogin.setVisibility(page.channelVisibility(LoginChannel.WECHAT));
            this.qqLogin.setVisibility(page.channelVisibility(LoginChannel.QQ));
        }
        // 0xd covers agreed, viewModel and a full rebind, so a new agreed value also rebinds both
        // listeners.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> agreed = viewModel != null ? viewModel.getAgreed() : null;
            // Moves the slot-0 observer to the current agreed LiveData. With no view model the
            // slot is cleared and the tick shows unselected.
            updateLiveDataRegistration(0, agreed);
            this.ivCheckbox.setSelected(agreed != null && Boolean.TRUE.equals(agreed.getValue()));
            // The lambdas capture the view model read at the start of this pass; a later
            // setViewModel replaces them on the next pass.
            this.ivCheckbox.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickAgree());
            this.wechatLogin.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickWeChatLogin());
        }
    }

    // dirty flags: 0x1 viewModel.agreed, 0x2 page, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
