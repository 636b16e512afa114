/*
 * Exposes the ViewPager of the fragment_works layout, plus two bindable variables: a WorksFragment
 * page and a WorksViewModel. The static inflate and bind methods all lead to ViewDataBinding calls
 * that carry R.layout.fragment_works and cast the result to this type. The view pager is fixed by
 * the constructor, while the page and view model change only through the abstract setters.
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
import androidx.viewpager.widget.ViewPager;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.works.WorksFragment;
import com.valsaria.vocoder.module.works.WorksViewModel;

public abstract class FragmentWorksBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable page variable; getPage returns whatever a subclass's setPage stored, or null before
   * that.
   */
  @Bindable
  protected WorksFragment mPage;

  @Bindable
  protected WorksViewModel mViewModel;

  public FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    // Must precede the field assignment because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable WorksFragment page);

  @Nullable
  public WorksFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WorksViewModel viewModel);

  @Nullable
  public WorksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller owns adding the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated fragment_works root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_works view instead of inflating a new one.
   */
  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from fragment_works.
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
