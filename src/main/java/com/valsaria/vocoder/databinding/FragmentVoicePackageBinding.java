/*
 * Exposes the header, refresh and list views of the fragment_voice_package layout, plus three
 * bindable variables: an item click listener, a VoicePackageFragment page and a
 * VoicePackageViewModel. Instances come from the static inflate or bind methods, which route
 * through ViewDataBinding with R.layout.fragment_voice_package. View fields are final and fixed by
 * the constructor; the three variables change only through the abstract setters that a subclass
 * implements.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.home.VoicePackageFragment;
import com.valsaria.vocoder.module.home.VoicePackageViewModel;
import com.valsaria.vocoder.widget.HeaderLayout;

public abstract class FragmentVoicePackageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Bindable click listener that the layout may use for items; read back by getOnItemClickListener
   * and null until a setter stores one.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected VoicePackageFragment mPage;

  @Bindable
  protected VoicePackageViewModel mViewModel;

  public FragmentVoicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    // The super call must come first; the three view references are assigned after it and cannot
    // change later because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPage(@Nullable VoicePackageFragment page);

  @Nullable
  public VoicePackageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VoicePackageViewModel viewModel);

  @Nullable
  public VoicePackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, matching the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_voice_package, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentVoicePackageBinding>inflateInternal(inflater, R.layout.fragment_voice_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicePackageBinding>inflateInternal(inflater, R.layout.fragment_voice_package, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating one; the view must belong to
   * fragment_voice_package.
   */
  public static FragmentVoicePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view was built from this layout.
    return (FragmentVoicePackageBinding)bind(component, view, R.layout.fragment_voice_package);
  }
}
