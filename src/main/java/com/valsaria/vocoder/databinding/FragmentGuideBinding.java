/*
 * Abstract binding for the guide page. It exposes the ViewPager and keeps page and viewModel for
 * the subclass, and its static helpers inflate or bind fragment_guide with the default binding
 * component.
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
import com.valsaria.vocoder.module.guide.GuideFragment;
import com.valsaria.vocoder.module.guide.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * localFieldCount is how many observable fields the subclass registers.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component set through DataBindingUtil; with attachToRoot true, root
    // must be non-null.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_guide view; the layout id picks the binding class
    // the mapper builds for it.
    return (FragmentGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide);
  }
}
