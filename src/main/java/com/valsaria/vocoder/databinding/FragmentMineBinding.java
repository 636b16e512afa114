/*
 * Declares the typed binding for the mine page, which exposes no views by id and only holds the
 * page and view-model variables. The subclass's setters write them and schedule rebinds, and the
 * getters read them back.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.module.mine.MineFragment;
import com.valsaria.vocoder.module.mine.MineViewModel;

/** Binding for fragment_mine: the variables page and viewModel. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @Bindable
    protected MineFragment mPage;

    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The subclass passes 3 here, one per observed LiveData.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable MineFragment page);

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
