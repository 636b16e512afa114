/*
 * Declares the binding for the item_informant layout: one bindable custom speaker bean plus static
 * factories that inflate that layout or attach to a view already inflated from it. The short
 * inflate and bind overloads pass the default binding component to the deprecated forms, which
 * name the layout resource. setViewModel is abstract, so a subclass supplies how the bean reaches
 * the views.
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
import com.valsaria.vocoder.data.bean.CustomSpeakerBean;

public abstract class ItemInformantBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CustomSpeakerBean mViewModel;

  public ItemInformantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable CustomSpeakerBean ViewModel);

  @Nullable
  public CustomSpeakerBean getViewModel() {
    return mViewModel;

  }

  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout parameters are
    // not applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  public static ItemInformantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemInformantBinding>inflateInternal(inflater, R.layout.item_informant, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformantBinding>inflateInternal(inflater, R.layout.item_informant, null, false, component);

  }

  @Deprecated
  public static ItemInformantBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of this layout on the given view and narrows the result to
    // this class.
    return (ItemInformantBinding)bind(component, view, R.layout.item_informant);

  }
}
