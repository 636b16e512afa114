/*
 * Binds the voice-package page: a cover image and name from viewModel's package, a favourite label
 * that follows the collected LiveData, and click handlers for the favourite and the back arrow.
 * Every setter and every LiveData change sets the same single bit 0x1. Each rebind therefore
 * reruns all bindings rather than choosing by flag. The collected LiveData sits in observable slot
 * 0 and is re-registered on every bind, which keeps the label in step with whichever viewModel is
 * current.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.data.bean.VPackageBean;
import com.valsaria.vocoder.module.home.VoiceListFragment;
import com.valsaria.vocoder.module.home.VoiceListViewModel;

import bindingadapter.ViewBindingAdapters;

/**
 * fragment_voice_listview: the package's cover (binding_1) and name (binding_2); the package
 * favourite (binding_3) follows viewModel.collected and runs page.togglePackageCollect(); the back
 * arrow leaves the page.
 */
public class FragmentVoiceListviewBindingImpl extends FragmentVoiceListviewBinding {
    /**
     * Maps the ids of untagged views to their slots: top bar 4, back arrow 5, refresh layout 6,
     * list 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.iv_left_back, 5);
        sViewsWithIds.put(R.id.refreshLayoutView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentVoiceListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, with null for included layouts: the root and the tagged cover, name and
        // favourite label fill slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVoiceListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot used by the collected LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (QMUIRadiusImageView) bindings[1],
                (LinearLayout) bindings[0], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6],
                (RelativeLayout) bindings[4]);
        this.layoutCont.setTag(null);
        this.ivVoiceThumb.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for everything; executeBindings never inspects it, and only
            // hasPendingBindings reads it.
            mDirtyFlags = 0x1L;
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
        if (BR.page == variableId) {
            setPage((VoiceListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VoiceListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable VoiceListFragment page) {
        this.mPage = page;
        synchronized(this) {
            // page shares bit 0x1 with every other change, so setting it rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in slot 0, the collected LiveData, triggers a rebind; fieldId is not checked.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are updated, so a setter called during the bind
            // schedules a further one.
            mDirtyFlags = 0;
        }
        final VoiceListFragment page = mPage;
        VoiceListViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> collected = viewModel == null ? null : viewModel.getCollected();
        // Re-registering moves the observer to the current viewModel's LiveData, or drops it when
        // there is none.
        updateLiveDataRegistration(0, collected);
        VPackageBean pack = viewModel == null ? null : viewModel.getVPackage();
        // A missing viewModel or package passes a null url to the adapter.
        ViewBindingAdapters.setImageUrl(ivVoiceThumb, pack == null ? null : pack.getTitleCover());
        mboundView2.setText(pack == null ? null : pack.getName());
        // Boolean.TRUE.equals treats no viewModel, no LiveData or a null value as not collected,
        // so the label shows the collect string.
        boolean isCollected = collected != null && Boolean.TRUE.equals(collected.getValue());
        mboundView3.setText(isCollected ? R.string.voice_package_collected : R.string.voice_package_collect);
        mboundView3.setOnClickListener(page == null ? null : v -> page.togglePackageCollect());
        // The arrow forwards to the activity's back handling; requireActivity throws if the
        // fragment is no longer attached when the arrow is clicked.
        ivLeftBack.setOnClickListener(page == null ? null : v -> page.requireActivity().onBackPressed());
    }

    /**
     * Although declared last, this field is initialised before the constructor body runs, because
     * field initialisers run right after super(); invalidateAll then replaces the all-ones value
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
