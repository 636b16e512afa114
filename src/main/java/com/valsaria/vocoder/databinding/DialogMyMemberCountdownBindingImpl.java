/*
 * Each setter stores its value, then goes through rebind to OR one bit into mDirtyFlags and
 * request a pass. The countDown LiveData is also observed in slot 0, so each new value raises bit
 * 0x1 through onFieldChange. executeBindings ignores which bits are set and rewrites all five
 * bound views on every pass, so the bits only record that a pass is pending.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.GoodInfo;

import java.util.Locale;

import com.valsaria.vocoder.BR;

/**
 * Binds the quit offer: the time left as mm:ss.SSS, the good's name and price, the close and pay
 * taps.
 */
public class DialogMyMemberCountdownBindingImpl extends DialogMyMemberCountdownBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DialogMyMemberCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are tagged views and 5 is ivOpenVip. The null means no view is mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private DialogMyMemberCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the countDown LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivOpenVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The time left as minutes, seconds and milliseconds, e.g. 59:59.999. */
    public static String formatCountDown(Long millis) {
        // Null counts as zero, so an unset countdown shows 00:00.000. Minutes do not wrap at 60:
        // 3723004 ms gives 62:03.004, since 3723004 / 60000 = 62, 3723 % 60 = 3 and 3723004 % 1000
        // = 4. Locale.ROOT keeps the digits ASCII whatever the device locale.
        long left = millis == null ? 0 : millis;
        return String.format(Locale.ROOT, "%02d:%02d.%03d", left / 60000, left / 1000 % 60, left % 1000);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only needs to make the flags non-zero so hasPendingBindings reports a pass;
            // executeBindings rebinds everything regardless of which bit is set.
            mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.countDown == variableId) {
            setCountDown((MutableLiveData<Long>) variable);
        } else if (BR.onClickClose == variableId) {
            setOnClickClose((View.OnClickListener) variable);
        } else if (BR.onClickPay == variableId) {
            setOnClickPay((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GoodInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCountDown(@Nullable MutableLiveData<Long> CountDown) {
        // Registered before the field is set, so the observer leaves any earlier LiveData; a null
        // argument stops observing.
        updateLiveDataRegistration(0, CountDown);
        this.mCountDown = CountDown;
        rebind(0x1L, BR.countDown);
    }

    @Override
    public void setOnClickClose(@Nullable View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        rebind(0x2L, BR.onClickClose);
    }

    @Override
    public void setOnClickPay(@Nullable View.OnClickListener OnClickPay) {
        this.mOnClickPay = OnClickPay;
        rebind(0x4L, BR.onClickPay);
    }

    @Override
    public void setViewModel(@Nullable GoodInfo ViewModel) {
        this.mViewModel = ViewModel;
        rebind(0x8L, BR.viewModel);
    }

    /**
     * Shared by the four setters: set the bit under the lock, tell property listeners which id
     * changed, then schedule a pass.
     */
    private void rebind(long flag, int brId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is countDown and fieldId 0 is BR._all. Returning true lets the base class
        // schedule the pass that redraws the time.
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
        // The bits are cleared without being read; a setter that runs during this pass sets them
        // again and earns another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MutableLiveData<Long> countDown = mCountDown;
        GoodInfo good = mViewModel;
        this.mboundView1.setOnClickListener(mOnClickClose);
        // Reads the LiveData's value at bind time; a missing LiveData or a null value shows zero
        // time.
        TextViewBindingAdapter.setText(this.mboundView2, formatCountDown(countDown != null ? countDown.getValue() : null));
        // Without a good, the name falls back to a fixed label and the price is left empty.
        TextViewBindingAdapter.setText(this.mboundView3, good != null ? good.getName() : "会员");
        TextViewBindingAdapter.setText(this.mboundView4, good != null ? "¥" + good.getRealPrice() : "");
        this.ivOpenVip.setOnClickListener(mOnClickPay);
    }

    // dirty flags: 0x1 countDown, 0x2 onClickClose, 0x4 onClickPay, 0x8 viewModel, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
