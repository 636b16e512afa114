/*
 * Declares the binding for the item_my_works layout: two bindable variables, a click listener and
 * a voice content entity, plus three public image views for more, share and play. The constructor
 * receives those views from the concrete binding and keeps them final, so callers can attach
 * handlers to them directly. Both setters are abstract and the getters return the stored fields.
 * The static factories inflate the layout or bind an existing view, and the short forms forward
 * with the default binding component.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.db.entity.VoiceContEntity;

public abstract class ItemMyWorksBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mOnItemClickListener;
  @Bindable
  protected VoiceContEntity mViewModel;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final ImageView ivVoicePlay;

  public ItemMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivShare, ImageView ivVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivVoicePlay = ivVoicePlay;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;

  }

  public abstract void setViewModel(@Nullable VoiceContEntity ViewModel);

  @Nullable
  public VoiceContEntity getViewModel() {
    return mViewModel;

  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  public static ItemMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item layout; it is added to the given parent only when attachToRoot is
    // true, and otherwise the parent only supplies layout parameters.
    return ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyWorksBinding>inflateInternal(inflater, R.layout.item_my_works, null, false, component);

  }

  @Deprecated
  public static ItemMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of this layout on the given view and narrows the result to
    // this class.
    return (ItemMyWorksBinding)bind(component, view, R.layout.item_my_works);

  }
}
