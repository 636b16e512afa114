package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.MyLoveListFragment;
import com.valsaria.vocoder.module.works.MyLoveListViewModel;

/** fragment_my_love_liseview: the header, the list and its holder are found by id; nothing is bound. */
public class FragmentMyLoveLiseviewBindingImpl extends FragmentMyLoveLiseviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout1, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentMyLoveLiseviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMyLoveLiseviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.valsaria.vocoder.widget.HeaderLayout) bindings[1],
                (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.layoutCont.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setPage(@Nullable MyLoveListFragment page) {
        mPage = page;
    }

    @Override
    public void setViewModel(@Nullable MyLoveListViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.page) {
            setPage((MyLoveListFragment) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((MyLoveListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
