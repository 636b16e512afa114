/*
 * Declares the typed binding for the home tab-pager layout. It holds the tab bar, the VIP badge
 * view and the ViewPager, which the subclass passes in after mapping the view tree. The page and
 * view-model variables are protected fields, written by the subclass's setters and read through
 * the public getters. The abstract setters leave the rebind policy to the subclass.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsaria.vocoder.module.home_page_tab.HomePageTabFragment;
import com.valsaria.vocoder.module.home_page_tab.HomePageTabViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;

/** Binding of fragment_home_page_tab: the tab bar, the VIP badge and the pages. */
public abstract class FragmentHomePageTabBinding extends ViewDataBinding {
  public final View icVip;

  public final IQMUITabSegment tabLayout;

  public final ViewPager viewPager;

  @Bindable
  protected HomePageTabFragment mPage;

  @Bindable
  protected HomePageTabViewModel mViewModel;

  protected FragmentHomePageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icVip, IQMUITabSegment tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVip = icVip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable HomePageTabFragment page);

  @Nullable
  public HomePageTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageTabViewModel viewModel);

  @Nullable
  public HomePageTabViewModel getViewModel() {
    return mViewModel;
  }
}
