/*
 * Abstract binding for the account management page. It exposes the header view and keeps page and
 * viewModel, whose getters return what the subclass's setters last stored, or null before any
 * setter runs.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.module.mine.AccoutManageViewModel;
import com.valsaria.vocoder.module.mine.MyAccoutManageFragment;
import com.valsaria.vocoder.widget.HeaderLayout;

/** Binding for fragment_accout_manage: the header and the variables page and viewModel. */
public abstract class FragmentAccoutManageBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLayout headerLayout;

    @Bindable
    protected MyAccoutManageFragment mPage;

    @Bindable
    protected AccoutManageViewModel mViewModel;

    /**
     * The subclass passes in the header from its id-mapped slot. localFieldCount counts observed
     * fields and is 0 in the Impl.
     */
    protected FragmentAccoutManageBinding(Object bindingComponent, View root, int localFieldCount, HeaderLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
    }

    @Nullable
    public MyAccoutManageFragment getPage() {
        return mPage;
    }

    @Nullable
    public AccoutManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable MyAccoutManageFragment page);

    public abstract void setViewModel(@Nullable AccoutManageViewModel viewModel);
}
