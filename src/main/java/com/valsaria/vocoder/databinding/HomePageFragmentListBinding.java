/*
 * Exposes the state container, refresh layout and list view of the home_page_fragment_list layout,
 * plus two bindable variables: a HomePageListFragment page and a HomePageListViewModel. Instances
 * are obtained only through the static inflate or bind methods, which pass
 * R.layout.home_page_fragment_list to ViewDataBinding. View fields are final and set once; the
 * page and view model are stored by the abstract setters and returned by the getters.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListFragment;
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListViewModel;

public abstract class HomePageFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Bindable page variable, null until a subclass's setPage stores one.
   */
  @Bindable
  protected HomePageListFragment mPage;

  @Bindable
  protected HomePageListViewModel mViewModel;

  public HomePageFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // The super call runs first so ViewDataBinding holds the root and component before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable HomePageListFragment page);

  @Nullable
  public HomePageListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageListViewModel viewModel);

  @Nullable
  public HomePageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomePageFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_page_fragment_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HomePageFragmentListBinding>inflateInternal(inflater, R.layout.home_page_fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomePageFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageFragmentListBinding>inflateInternal(inflater, R.layout.home_page_fragment_list, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating; the view must come from home_page_fragment_list.
   */
  public static HomePageFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only for a view inflated from this layout.
    return (HomePageFragmentListBinding)bind(component, view, R.layout.home_page_fragment_list);
  }
}
