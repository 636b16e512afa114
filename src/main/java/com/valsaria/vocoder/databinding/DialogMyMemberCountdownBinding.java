/*
 * Abstract binding for the countdown offer dialog. It holds the pay view and the four variables,
 * whose getters return what the subclass's setters last stored. Those setters also mark dirty bits
 * and schedule a rebind.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfo;

/** Binding for dialog_my_member_countdown: the quit offer with its countdown and discounted good. */
public abstract class DialogMyMemberCountdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivOpenVip;

    /**
     * Kept as LiveData rather than a plain value so the subclass can observe it and redraw the
     * time on each new value.
     */
    @Bindable
    protected MutableLiveData<Long> mCountDown;

    @Bindable
    protected View.OnClickListener mOnClickClose;

    @Bindable
    protected View.OnClickListener mOnClickPay;

    @Bindable
    protected GoodInfo mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass registers; the Impl passes
     * 1, for countDown.
     */
    protected DialogMyMemberCountdownBinding(Object bindingComponent, View root, int localFieldCount, TextView ivOpenVip) {
        super(bindingComponent, root, localFieldCount);
        this.ivOpenVip = ivOpenVip;
    }

    @Nullable
    public MutableLiveData<Long> getCountDown() {
        return mCountDown;
    }

    @Nullable
    public View.OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    @Nullable
    public View.OnClickListener getOnClickPay() {
        return mOnClickPay;
    }

    @Nullable
    public GoodInfo getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented in the subclass; each getter above stays null until its setter runs.
     */
    public abstract void setCountDown(@Nullable MutableLiveData<Long> countDown);

    public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

    public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);

    public abstract void setViewModel(@Nullable GoodInfo viewModel);
}
