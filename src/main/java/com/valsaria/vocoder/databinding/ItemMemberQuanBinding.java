/*
 * Declares the binding for the item_member_quan layout, holding one bindable equity bean and
 * static factories that inflate that layout or bind a view already inflated from it. The short
 * overloads supply the default binding component and forward to the deprecated forms, which name
 * the layout resource. setViewModel is abstract, so a subclass implements it.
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
import com.valsaria.vocoder.data.bean.EquityBean;

public abstract class ItemMemberQuanBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected EquityBean mViewModel;

  public ItemMemberQuanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EquityBean ViewModel);

  @Nullable
  public EquityBean getViewModel() {
    return mViewModel;

  }

  @NonNull
  public static ItemMemberQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice pass straight through, so when a parent is given the
    // root's layout parameters come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemMemberQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  public static ItemMemberQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  @NonNull
  public static ItemMemberQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberQuanBinding>inflateInternal(inflater, R.layout.item_member_quan, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static ItemMemberQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberQuanBinding>inflateInternal(inflater, R.layout.item_member_quan, null, false, component);

  }

  @Deprecated
  public static ItemMemberQuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of this layout on the given view and narrows the result to
    // this class.
    return (ItemMemberQuanBinding)bind(component, view, R.layout.item_member_quan);

  }
}
