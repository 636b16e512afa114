/*
 * Declares the typed binding for the member page. It exposes the recheck TextView, the two
 * RecyclerViews and the agreement TextView, which the subclass locates by id. The protected page
 * and view-model fields are read through getters and written only through the subclass's setters.
 * Of those setters, only the view-model one schedules a rebind.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.module.member.MemberFragment;
import com.valsaria.vocoder.module.member.MemberViewModel;

/** Binding for fragment_member: the benefits grid, the goods list, the agreement and pay lines. */
public abstract class FragmentMemberBinding extends ViewDataBinding {
    @NonNull
    public final TextView reCheck;

    @NonNull
    public final RecyclerView recycleEquity;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView url;

    @Bindable
    protected MemberFragment mPage;

    @Bindable
    protected MemberViewModel mViewModel;

    /**
     * Arguments follow the superclass's order: binding component, root and the number of observed
     * fields, then the four views.
     */
    protected FragmentMemberBinding(Object bindingComponent, View root, int localFieldCount, TextView reCheck,
                                    RecyclerView recycleEquity, RecyclerView recyclerView, TextView url) {
        super(bindingComponent, root, localFieldCount);
        this.reCheck = reCheck;
        this.recycleEquity = recycleEquity;
        this.recyclerView = recyclerView;
        this.url = url;
    }

    @Nullable
    public MemberFragment getPage() {
        return mPage;
    }

    @Nullable
    public MemberViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable MemberFragment page);

    public abstract void setViewModel(@Nullable MemberViewModel viewModel);
}
