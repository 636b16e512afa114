/*
 * Declares the item_voice binding's two variables: the VoiceBean to show, and one click listener
 * shared by the item's buttons. The implementing class's setters store each one and schedule a
 * rebind.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.data.bean.VoiceBean;

/** Binding of item_voice: one voice of a package with its play, favourite and share buttons. */
public abstract class ItemVoiceBinding extends ViewDataBinding {
  @Bindable
  protected VoiceBean mViewModel;

  /**
   * One listener serves every button in the row, so it must tell them apart by the View it
   * receives.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  protected ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceBean viewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
