/*
 * Declares the typed binding for fragment_main. It exposes the content container and the
 * HomeTabGroup and holds the activity page and its view model. The static inflate and bind methods
 * both go through the default DataBindingComponent, so callers get the concrete subclass without
 * naming it.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.main.HomeTabActivity;
import com.valsaria.vocoder.module.main.HomeTabViewModel;
import com.valsaria.vocoder.widget.HomeTabGroup;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutCont;

  @NonNull
  public final HomeTabGroup tabGroupLayout;

  @Bindable
  protected HomeTabActivity mPage;

  @Bindable
  protected HomeTabViewModel mViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutCont, HomeTabGroup tabGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCont = layoutCont;
    this.tabGroupLayout = tabGroupLayout;
  }

  public abstract void setPage(@Nullable HomeTabActivity page);

  @Nullable
  public HomeTabActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeTabViewModel viewModel);

  @Nullable
  public HomeTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_main and returns the binding made for it;
    // attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast holds only when that view was inflated from
    // fragment_main.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
