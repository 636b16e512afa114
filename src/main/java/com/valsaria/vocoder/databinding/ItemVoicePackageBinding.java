/*
 * Declares the item_voice_package binding around one VPackageBean; the bean lives in the protected
 * bindable field, and a subclass implements setViewModel to store it and rebind the views.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.data.bean.VPackageBean;

/** Binding of item_voice_package: one package's cover, lock and name. */
public abstract class ItemVoicePackageBinding extends ViewDataBinding {
  @Bindable
  protected VPackageBean mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemVoicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VPackageBean viewModel);
}
