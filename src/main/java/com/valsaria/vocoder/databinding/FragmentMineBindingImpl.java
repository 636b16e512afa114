/*
 * Implements the mine-page binding, in which all eight views are located by tag (there is no id
 * table), cleared of tags and bound in full on every pass. setPage and setViewModel each raise
 * their own bit and request a rebind. executeBindings reads three LiveData values from the view
 * model and registers them as observed fields 0 to 2. It then writes the user texts, the two
 * counts, the account row's visibility, the click listeners and the version line. A later change
 * to any of those values reaches onFieldChange, which raises that field's bit and lets the base
 * class schedule another pass.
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

import com.valsaria.vocoder.BR;
import com.valsaria.vocoder.module.mine.MineFragment;
import com.valsaria.vocoder.module.mine.MineViewModel;
import com.welsalia.common.data.bean.User;

/**
 * Binds the mine page: the user's name and id (or the signed-out line), the VIP row to
 * page.openMemberPage, the favourite-package and works counts, the account row (while signed in)
 * to page.openAccountPage, and the version.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView7;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null id table means every view comes from its tag, in slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: user, collected count and works count, in that registration order.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (View) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        // Clears the plain tags used to locate the views, including the root's in slot 0.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; since every pass rebinds everything, only a nonzero
            // value matters.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // 0x8 marks a page change; observers of page are told before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 marks a view-model change, after which the three LiveData registrations are
            // renewed from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration ids to the low bits: id 0 gives 0x1, id 1 gives 0x2 and id 2 gives
        // 0x4. Any other id is ignored and causes no rebind.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        final MineFragment page = mPage;
        final MineViewModel viewModel = mViewModel;
        MutableLiveData<User> userData = viewModel != null ? viewModel.getUser() : null;
        MutableLiveData<Integer> collected = viewModel != null ? viewModel.getCollectedVoiceCount() : null;
        MutableLiveData<Integer> works = viewModel != null ? viewModel.getLocalVoiceCount() : null;
        // These ids must match the ones tested in onFieldChange; passing null drops an earlier
        // registration for that id.
        updateLiveDataRegistration(0, userData);
        updateLiveDataRegistration(1, collected);
        updateLiveDataRegistration(2, works);
        User user = userData != null ? userData.getValue() : null;
        // With no view model or no user value, fixed placeholder texts replace the name and id.
        TextViewBindingAdapter.setText(this.mboundView1, user == null ? "未登录" : user.getNickName());
        // For a user whose getId returns 42, the second line reads ID: 42.
        TextViewBindingAdapter.setText(this.mboundView2, user == null ? "登录后享受更多权益" : "ID: " + user.getId());
        this.mboundView3.setOnClickListener(page == null ? null : v -> page.openMemberPage());
        // A missing LiveData or a null value shows 0; a value of 5 becomes the text 5 through
        // String.valueOf.
        TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(collected != null && collected.getValue() != null ? collected.getValue() : 0));
        TextViewBindingAdapter.setText(this.mboundView5, String.valueOf(works != null && works.getValue() != null ? works.getValue() : 0));
        // The account row is GONE, taking no space, while no user is present; its listener is
        // still set either way.
        this.mboundView6.setVisibility(user == null ? View.GONE : View.VISIBLE);
        this.mboundView6.setOnClickListener(page == null ? null : v -> page.openAccountPage());
        // With no view model, the version text is the fixed prefix followed by an empty string.
        TextViewBindingAdapter.setText(this.mboundView7, "版本 " + (viewModel != null ? viewModel.getVersionName() : ""));
    }

    // dirty flags: 0x1 user, 0x2 collected count, 0x4 works count, 0x8 page, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
