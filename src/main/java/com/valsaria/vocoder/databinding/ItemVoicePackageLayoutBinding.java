/*
 * Declares the group row's two bindable variables, a group bean and a click listener, and the
 * setters callers use to pass them in; the implementing class turns each set into a scheduled
 * rebind.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.data.bean.HomeItemVPBean;

/** Binding of item_voice_package_layout: one home group (its name, "more" and its package grid). */
public abstract class ItemVoicePackageLayoutBinding extends ViewDataBinding {
  /**
   * Read only when binding; assign it through setViewModel so that a rebind gets scheduled.
   */
  @Bindable
  protected HomeItemVPBean mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemVoicePackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeItemVPBean viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
