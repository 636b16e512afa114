/*
 * Gives typed access to seven views of the fragment_vioce_change_all layout, along with two
 * bindable variables for a page and a view model. The views are a QMUI top bar, three images, two
 * layouts, and a text label. The constructor stores them as given, and the getters return the
 * variable fields directly, while setting them is left to implementing classes. The static inflate
 * and bind overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated overloads for this layout.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment;
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.valsaria.vocoder.R;

public abstract class FragmentVioceChangeAllBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView text1;

  /**
   * Null until assigned. getPage hands it back with no copy or check.
   */
  @Bindable
  protected VioceChangeAllFragment mPage;

  /**
   * getViewModel returns this directly, so it may be null.
   */
  @Bindable
  protected VioceChangeAllViewModel mViewModel;

  /**
   * Three ImageViews come in a row, so swapping icHome, icVip and image1 still compiles but
   * mismatches the views. Keep this order.
   */
  public FragmentVioceChangeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUITopBar appToolbar, ImageView icHome, ImageView icVip,
      ImageView image1, RelativeLayout layout1, LinearLayout layout2, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.icHome = icHome;
    this.icVip = icVip;
    this.image1 = image1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.text1 = text1;
  }

  /**
   * The setter that assigns mPage is supplied by the implementing class.
   */
  public abstract void setPage(@Nullable VioceChangeAllFragment page);

  @Nullable
  public VioceChangeAllFragment getPage() {
    return mPage;
  }

  /**
   * The setter that assigns mViewModel is supplied by the implementing class.
   */
  public abstract void setViewModel(@Nullable VioceChangeAllViewModel viewModel);

  @Nullable
  public VioceChangeAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVioceChangeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVioceChangeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVioceChangeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated tree has no parent layout params.
    return ViewDataBinding.<FragmentVioceChangeAllBinding>inflateInternal(inflater, R.layout.fragment_vioce_change_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVioceChangeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through. When attach is true, the tree is added to root.
    return ViewDataBinding.<FragmentVioceChangeAllBinding>inflateInternal(inflater, R.layout.fragment_vioce_change_all, root, attachToRoot, component);
  }

  public static FragmentVioceChangeAllBinding bind(@NonNull View view) {
    // Used when the layout is already inflated, to wrap the existing views instead of creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVioceChangeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_vioce_change_all.
    return (FragmentVioceChangeAllBinding)bind(component, view, R.layout.fragment_vioce_change_all);
  }
}
