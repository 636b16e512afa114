/*
 * Declares the binding for one price item of the VIP page. It holds three TextViews, for the cost
 * price, price unit and shown amount, which a subclass passes in, plus the bindable GoodInfoWrap
 * that the subclass renders. Reading the item goes through getViewModel, and writing goes through
 * the abstract setViewModel, so the subclass decides how a new value is rebound.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;

/** Binding for item_price: one good of the VIP page. */
public abstract class ItemPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvShowMoney;

    @Bindable
    protected GoodInfoWrap mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses; the three views are
     * stored exactly as given.
     */
    protected ItemPriceBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCostPrice,
                               TextView tvPriceUnit, TextView tvShowMoney) {
        super(bindingComponent, root, localFieldCount);
        this.tvCostPrice = tvCostPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvShowMoney = tvShowMoney;
    }

    @Nullable
    public GoodInfoWrap getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);
}
