/*
 * Binds the text-to-speech layout's views into the base binding and keeps the clear and save click
 * listeners in step with the page variable. Setting page or viewModel ORs a bit into mDirtyFlags,
 * notifies property observers and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. It reattaches both listeners when the page bit or the invalidate-all bit
 * is set. A change to viewModel alone schedules a bind that touches no view.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceFragment;
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceViewModel;
import com.valsaria.vocoder.widget.HeaderLayout;

/**
 * Binds the text-to-speech page: the clear text (binding_1) and the save row (binding_2) call the
 * page; the other views only have ids.
 */
public class FragmentTextChangeVoiceBindingImpl extends FragmentTextChangeVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_cont, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.ll_speed, 5);
        sViewsWithIds.put(R.id.ll_vomule, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.speed_seek, 8);
        sViewsWithIds.put(R.id.text_view_speed, 9);
        sViewsWithIds.put(R.id.text_view_volume, 10);
        sViewsWithIds.put(R.id.tv_speed_tit, 11);
        sViewsWithIds.put(R.id.tv_volume_tit, 12);
        sViewsWithIds.put(R.id.tv_words_size, 13);
        sViewsWithIds.put(R.id.volume_seek, 14);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    // Flag bits: 1 = page, 2 = viewModel, 4 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextChangeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 and 2 are the clear text and save row, and 3 to 14 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentTextChangeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order; each index comes from
        // sViewsWithIds, e.g. edit_cont is slot 3 and volume_seek is slot 14.
        super(bindingComponent, root, 0, (EditText) bindings[3], (HeaderLayout) bindings[4],
                (LinearLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6],
                (RecyclerView) bindings[7], (SeekBar) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (SeekBar) bindings[14]);
        this.layoutCont.setTag(null);
        // The clear and save views are kept here privately because only the id-mapped views are
        // handed to the base class.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 on its own already passes the 0x5 mask in
            // executeBindings, so every expression reruns.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((TextChangeVoiceFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TextChangeVoiceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable TextChangeVoiceFragment page) {
        // Bit 0x1 makes the next executeBindings rebuild both click listeners;
        // notifyPropertyChanged tells anyone observing this binding that page changed.
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TextChangeVoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 records a viewModel change; the 0x5 mask in executeBindings does not include
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable slots, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen inside one lock, so a setter running during the bind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both lambdas capture the same page, even if mPage is replaced
        // later.
        TextChangeVoiceFragment page = mPage;
        // 0x5 is page (0x1) or invalidate all (0x4): after setPage, 0x1 & 0x5 = 1 and the
        // listeners are reset; after only setViewModel, 0x2 & 0x5 = 0 and nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null page the listener is removed rather than left pointing at an earlier
            // page.
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.onClickClear());
            this.mboundView2.setOnClickListener(page == null ? null : v -> page.onClickSave());
        }
    }
}
