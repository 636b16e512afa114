/*
 * Declares the binding type for the activity_base_list_with_header layout, exposing its app bar,
 * collapsing toolbar, swipe-refresh container and list, together with static bind and inflate
 * factories. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that takes one.
 * That overload calls ViewDataBinding.bind or inflateInternal with this layout's id and casts the
 * result to this type.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valsaria.vocoder.R;

/**
 * Binding for activity_base_list_with_header. All four view fields are non-null and fixed at
 * construction.
 */
public abstract class ActivityBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;
  
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;
  
  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks; the subclass in this package passes 0.
   */
  public ActivityBaseListWithHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView, CollapsingToolbarLayout toolbarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }
  
  @Deprecated
  public static ActivityBaseListWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // activity_base_list_with_header layout.
    return (ActivityBaseListWithHeaderBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_list_with_header);
  }
  
  public static ActivityBaseListWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it to one.
    return (ActivityBaseListWithHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list_with_header, null, false, component);
  }
  
  @NonNull
  @Deprecated
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters for the inflated view; attachToRoot decides
    // whether that view is also added to root as a child.
    return (ActivityBaseListWithHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list_with_header, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
