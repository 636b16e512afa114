/*
 * Binds the item_home_page layout to two variables, an item click listener and a VPackageBean that
 * is exposed under the name viewModel. It holds no view references, so its constructor only
 * forwards the component, root and local field count to ViewDataBinding. Instances come from the
 * static inflate or bind methods, each tied to R.layout.item_home_page, and a subclass implements
 * the abstract setters.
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

public abstract class ItemHomePageBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Despite its name this holds a VPackageBean, and it stays null until a subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected VPackageBean mViewModel;

  public ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable VPackageBean viewModel);

  @Nullable
  public VPackageBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, null, false, component);
  }

  /**
   * Wraps an existing item_home_page view; the result is cast to this type, so a view from another
   * layout does not fit.
   */
  public static ItemHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageBinding)bind(component, view, R.layout.item_home_page);
  }
}
