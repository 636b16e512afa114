/*
 * Inflates or attaches the item_sound_special layout as a data binding that holds one SpecialBean
 * cell. Every inflate overload ends in inflateInternal with this layout id, and the overloads
 * without a component fill in DataBindingUtil's default component. bind wraps an already inflated
 * view in the same way. The bean is read through getViewModel and written by a subclass's
 * setViewModel.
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

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.data.bean.SpecialBean;

/** One voice or scene cell of the change-voice editor: its bean is the view-model variable. */
public abstract class ItemSoundSpecialBinding extends ViewDataBinding {
  @Bindable
  protected SpecialBean mViewModel;

  /**
   * localFieldCount is the number of observable slots the implementing subclass registers.
   */
  public ItemSoundSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialBean viewModel);

  @Nullable
  public SpecialBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All overloads must share this layout id so bind pairs with views inflated here.
    return ViewDataBinding.<ItemSoundSpecialBinding>inflateInternal(inflater, R.layout.item_sound_special, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoundSpecialBinding>inflateInternal(inflater, R.layout.item_sound_special, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a view inflated from this layout; it falls back to the default
   * component.
   */
  public static ItemSoundSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the returned binding is built for item_sound_special; the cast
    // holds only for views of that layout.
    return (ItemSoundSpecialBinding)bind(component, view, R.layout.item_sound_special);
  }
}
