/*
 * Abstract binding for the change-voice editor. All the static inflate and bind methods resolve to
 * the layout fragment_audio_change_voice and, unless a component is given, the default binding
 * component, then return the subclass instance that data binding builds for that layout. The page
 * and view-model getters return what the subclass's setters stored.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceFragment;
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceViewModel;

/**
 * The change-voice editor's views that have an id, plus the page and view-model variables. The
 * subclass passes the views in this field order.
 */
public abstract class FragmentAudioChangeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bgsRecycleView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RelativeLayout llPitch;

  @NonNull
  public final RelativeLayout llSpeed;

  @NonNull
  public final SeekBar sbPitch;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final RecyclerView strakRecycleView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final TextView tvPitchTit;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTit;

  @Bindable
  protected AudioChangeVoiceFragment mPage;

  @Bindable
  protected AudioChangeVoiceViewModel mViewModel;

  /**
   * The parameters must line up with the subclass's binding slots. Swapping two of the same type,
   * such as sbPitch and sbSpeed, still compiles but wires the wrong view.
   */
  public FragmentAudioChangeVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bgsRecycleView, ImageView ivLeftBack, ImageView ivMenuPlay, LinearLayout layoutCont, RelativeLayout llPitch, RelativeLayout llSpeed, SeekBar sbPitch, SeekBar sbSpeed, RecyclerView strakRecycleView, RelativeLayout topLayout, TextView tvPitch, TextView tvPitchTit, TextView tvRecordTime, TextView tvSpeed, TextView tvSpeedTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgsRecycleView = bgsRecycleView;
    this.ivLeftBack = ivLeftBack;
    this.ivMenuPlay = ivMenuPlay;
    this.layoutCont = layoutCont;
    this.llPitch = llPitch;
    this.llSpeed = llSpeed;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.strakRecycleView = strakRecycleView;
    this.topLayout = topLayout;
    this.tvPitch = tvPitch;
    this.tvPitchTit = tvPitchTit;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTit = tvSpeedTit;
  }

  /**
   * Implemented by the subclass; getPage returns null until it runs.
   */
  public abstract void setPage(@Nullable AudioChangeVoiceFragment page);

  @Nullable
  public AudioChangeVoiceFragment getPage() {
    return mPage;
  }

  /**
   * Implemented by the subclass; getViewModel returns null until it runs.
   */
  public abstract void setViewModel(@Nullable AudioChangeVoiceViewModel viewModel);

  @Nullable
  public AudioChangeVoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout params have no parent to apply to; the
    // caller attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object and handed to inflateInternal with a null parent and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All overloads must share this layout id so bind pairs with views inflated here.
    return ViewDataBinding.<FragmentAudioChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_audio_change_voice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching follows LayoutInflater: with attachToRoot true the view is added to root, and root
    // must then be non-null.
    return ViewDataBinding.<FragmentAudioChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_audio_change_voice, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a view inflated from this layout; it falls back to the default
   * component.
   */
  public static FragmentAudioChangeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioChangeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the mapper builds for the view; the result is then
    // cast to this type.
    return (FragmentAudioChangeVoiceBinding)bind(component, view, R.layout.fragment_audio_change_voice);
  }
}
