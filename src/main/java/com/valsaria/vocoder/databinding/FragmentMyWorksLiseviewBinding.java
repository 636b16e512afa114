/*
 * Gives typed access to four views of the fragment_my_works_liseview layout: a state container, a
 * header, a list, and its swipe-refresh wrapper. The layout has no bindable variables, so this
 * class holds only the view references set in its constructor. Callers obtain an instance through
 * the static inflate or bind methods. The overloads without a component pass DataBindingUtil's
 * default to the deprecated ones, which do the work.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.widget.HeaderLayout;

public abstract class FragmentMyWorksLiseviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * The views arrive already resolved and cast. _localFieldCount goes to the parent to size its
   * observable-field tracking.
   */
  public FragmentMyWorksLiseviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, HeaderLayout headerLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentMyWorksLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWorksLiseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorksLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the result is a detached tree with no parent layout
    // params.
    return ViewDataBinding.<FragmentMyWorksLiseviewBinding>inflateInternal(inflater, R.layout.fragment_my_works_liseview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorksLiseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<FragmentMyWorksLiseviewBinding>inflateInternal(inflater, R.layout.fragment_my_works_liseview, root, attachToRoot, component);
  }

  public static FragmentMyWorksLiseviewBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after the caller inflated the layout itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorksLiseviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_works_liseview.
    return (FragmentMyWorksLiseviewBinding)bind(component, view, R.layout.fragment_my_works_liseview);
  }
}
