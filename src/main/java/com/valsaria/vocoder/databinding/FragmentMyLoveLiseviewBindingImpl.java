/*
 * Wires the my-love list layout's root, header and RecyclerView into the base binding, and tracks
 * only whether a first bind is still pending. The constructor maps the tagged views into a
 * three-slot array and clears their tags. It then calls invalidateAll, which marks a bind as
 * pending and schedules executeBindings. executeBindings only clears the flag. page and viewModel
 * are stored for callers to read, but setting them never triggers a rebind.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.MyLoveListFragment;
import com.valsaria.vocoder.module.works.MyLoveListViewModel;

/**
 * The root (layout_cont), the header and the list are looked up by id; page and viewModel bind
 * nothing in the layout.
 */
public class FragmentMyLoveLiseviewBindingImpl extends FragmentMyLoveLiseviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout1, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyLoveLiseviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root, and slots 1 and 2 are the
        // header and list, placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyLoveLiseviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never sees a real
        // change here.
        super(bindingComponent, root, 0
            , (com.valsaria.vocoder.widget.HeaderLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller learns the variable is not part of this layout; a
        // value of the wrong type fails the cast instead.
        if (BR.page == variableId) {
            setPage((MyLoveListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MyLoveListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MyLoveListFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable MyLoveListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole bind here, and it makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
