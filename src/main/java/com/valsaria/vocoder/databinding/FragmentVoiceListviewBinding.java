/*
 * Holds typed references to the views of the fragment_voice_listview layout plus two bindable
 * variables, a VoiceListFragment page and a VoiceListViewModel. Callers get an instance from one
 * of the static inflate or bind methods, each of which passes this layout's resource id to
 * ViewDataBinding and casts the result back to this type. The six view fields are set once in the
 * constructor and are final, while the page and view-model fields are stored by the abstract
 * setters and read back by the getters.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.home.VoiceListFragment;
import com.valsaria.vocoder.module.home.VoiceListViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentVoiceListviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final QMUIRadiusImageView ivVoiceThumb;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bindable variable read back by getPage; a subclass's setPage is the only place in the shown
   * code where it is stored, so it stays null until then.
   */
  @Bindable
  protected VoiceListFragment mPage;

  @Bindable
  protected VoiceListViewModel mViewModel;

  public FragmentVoiceListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack, QMUIRadiusImageView ivVoiceThumb, LinearLayout layoutCont,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView, RelativeLayout topLayout) {
    // Java requires the super call first; it hands the binding component, root view and count of
    // observed local fields to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.ivVoiceThumb = ivVoiceThumb;
    this.layoutCont = layoutCont;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.topLayout = topLayout;
  }

  public abstract void setPage(@Nullable VoiceListFragment page);

  @Nullable
  public VoiceListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VoiceListViewModel viewModel);

  @Nullable
  public VoiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, so both
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_voice_listview under root, attaching it only when
    // attachToRoot is true, and the result is typed as this binding.
    return ViewDataBinding.<FragmentVoiceListviewBinding>inflateInternal(inflater, R.layout.fragment_voice_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceListviewBinding>inflateInternal(inflater, R.layout.fragment_voice_listview, null, false, component);
  }

  /**
   * Unlike inflate, bind wraps a view that already exists; the view must have come from
   * fragment_voice_listview, because that layout id is what bind matches against.
   */
  public static FragmentVoiceListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is a
    // FragmentVoiceListviewBinding; a view from another layout does not meet that.
    return (FragmentVoiceListviewBinding)bind(component, view, R.layout.fragment_voice_listview);
  }
}
