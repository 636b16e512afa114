package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.WorksFragment;
import com.valsaria.vocoder.module.works.WorksViewModel;

/**
 * fragment_works: the three tab titles (binding_1..3) show which page viewModel.page names, and a
 * tap on one sets that page.
 */
public class FragmentWorksBindingImpl extends FragmentWorksBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    private long mDirtyFlags = -1L;
    private final TextView[] tabs;

    public FragmentWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.viewpager.widget.ViewPager) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        tabs = new TextView[]{(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTag(null);
            final int page = i;
            tabs[i].setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.getPage().setValue(page);
                }
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPage(@Nullable WorksFragment page) {
        mPage = page;
    }

    @Override
    public void setViewModel(@Nullable WorksViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.page) {
            setPage((WorksFragment) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((WorksViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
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
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> page = mViewModel == null ? null : mViewModel.getPage();
        updateLiveDataRegistration(0, page);
        Integer current = page == null ? null : page.getValue();
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = current != null && current == i;
            tabs[i].setSelected(selected);
            tabs[i].setTextColor(selected ? 0xFF333333 : 0xFF808A94);
        }
    }
}
