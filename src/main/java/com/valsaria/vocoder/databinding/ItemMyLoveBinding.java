/*
 * Declares the binding for the item_my_love layout: one bindable package bean, a public thumbnail
 * image view, and static factories that inflate the layout or bind a view already built from it.
 * The concrete binding hands the thumbnail view to the constructor, which exposes it so callers
 * can reach it directly. The short overloads forward with the default binding component to the
 * deprecated forms, which name the layout.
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
import com.valsaria.vocoder.data.bean.VPackageBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMyLoveBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected VPackageBean mViewModel;
  @NonNull
  public final QMUIRadiusImageView ivThumb;

  public ItemMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
  }

  public abstract void setViewModel(@Nullable VPackageBean ViewModel);

  @Nullable
  public VPackageBean getViewModel() {
    return mViewModel;

  }

  @NonNull
  public static ItemMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemMyLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  public static ItemMyLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  @NonNull
  public static ItemMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyLoveBinding>inflateInternal(inflater, R.layout.item_my_love, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static ItemMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyLoveBinding>inflateInternal(inflater, R.layout.item_my_love, null, false, component);

  }

  @Deprecated
  public static ItemMyLoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyLoveBinding)bind(component, view, R.layout.item_my_love);

  }
}
