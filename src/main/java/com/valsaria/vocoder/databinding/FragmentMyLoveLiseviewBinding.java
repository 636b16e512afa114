/*
 * Holds typed references to three views of the fragment_my_love_liseview layout, plus two bindable
 * variables for a page and a view model. Implementing classes supply setPage and setViewModel,
 * while the getters read the protected fields directly. The static inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component. They forward to the deprecated
 * overloads, which create or attach the binding through ViewDataBinding for this one layout.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.MyLoveListFragment;
import com.valsaria.vocoder.module.works.MyLoveListViewModel;
import com.valsaria.vocoder.widget.HeaderLayout;

public abstract class FragmentMyLoveLiseviewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout1;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getPage returns this field as stored, so it is null until something assigns it.
   */
  @Bindable
  protected MyLoveListFragment mPage;

  /**
   * Read back by getViewModel without any copy or check, so it is null until assigned.
   */
  @Bindable
  protected MyLoveListViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields to track. The three views are
   * stored exactly as passed.
   */
  public FragmentMyLoveLiseviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout1, LinearLayout layoutCont, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout1 = headerLayout1;
    this.layoutCont = layoutCont;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MyLoveListFragment page);

  @Nullable
  public MyLoveListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyLoveListViewModel viewModel);

  @Nullable
  public MyLoveListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyLoveLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLoveLiseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoveLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the new tree gets no layout params from a
    // container and is not added to one.
    return ViewDataBinding.<FragmentMyLoveLiseviewBinding>inflateInternal(inflater, R.layout.fragment_my_love_liseview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLoveLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. When attachToRoot is true, the tree is
    // added to root as part of inflation.
    return ViewDataBinding.<FragmentMyLoveLiseviewBinding>inflateInternal(inflater, R.layout.fragment_my_love_liseview, root, attachToRoot, component);
  }

  public static FragmentMyLoveLiseviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this attaches a binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLoveLiseviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_my_love_liseview. A view from
    // another layout yields a binding of a different type.
    return (FragmentMyLoveLiseviewBinding)bind(component, view, R.layout.fragment_my_love_liseview);
  }
}
