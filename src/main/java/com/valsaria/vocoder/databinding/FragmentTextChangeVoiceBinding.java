/*
 * Gives typed access to thirteen views of the fragment_text_change_voice layout, plus two bindable
 * variables holding a page and a view model. Judging by the views, the screen has a text field, a
 * list, and two seek bars for speed and volume, each with a value label and a title. The
 * constructor stores the views in a fixed order, and implementing classes supply the variable
 * setters. The static inflate and bind overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated versions for this layout.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceFragment;
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceViewModel;
import com.valsaria.vocoder.widget.HeaderLayout;

public abstract class FragmentTextChangeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCont;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LinearLayout layoutCont;

  /**
   * Used as the container for the speed controls; the speed seek bar and its labels are separate
   * fields.
   */
  @NonNull
  public final RelativeLayout llSpeed;

  /**
   * The volume counterpart of llSpeed, under its own field name.
   */
  @NonNull
  public final RelativeLayout llVomule;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain SeekBar reference. Reading or listening to its progress is left to whoever holds the
   * binding.
   */
  @NonNull
  public final SeekBar speedSeek;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewVolume;

  @NonNull
  public final TextView tvSpeedTit;

  @NonNull
  public final TextView tvVolumeTit;

  /**
   * Kept apart from the speed and volume labels.
   */
  @NonNull
  public final TextView tvWordsSize;

  @NonNull
  public final SeekBar volumeSeek;

  /**
   * getPage returns this field unchanged; it is null until assigned.
   */
  @Bindable
  protected TextChangeVoiceFragment mPage;

  /**
   * Read back by getViewModel with no null check, so callers must handle null.
   */
  @Bindable
  protected TextChangeVoiceViewModel mViewModel;

  /**
   * The thirteen views must come in exactly this order. Several share a type, such as the two
   * SeekBars and five TextViews, so a swap would still compile but bind the wrong view.
   */
  public FragmentTextChangeVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCont, HeaderLayout headerLayout, LinearLayout layoutCont,
      RelativeLayout llSpeed, RelativeLayout llVomule, RecyclerView recyclerView, SeekBar speedSeek,
      TextView textViewSpeed, TextView textViewVolume, TextView tvSpeedTit, TextView tvVolumeTit,
      TextView tvWordsSize, SeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCont = editCont;
    this.headerLayout = headerLayout;
    this.layoutCont = layoutCont;
    this.llSpeed = llSpeed;
    this.llVomule = llVomule;
    this.recyclerView = recyclerView;
    this.speedSeek = speedSeek;
    this.textViewSpeed = textViewSpeed;
    this.textViewVolume = textViewVolume;
    this.tvSpeedTit = tvSpeedTit;
    this.tvVolumeTit = tvVolumeTit;
    this.tvWordsSize = tvWordsSize;
    this.volumeSeek = volumeSeek;
  }

  /**
   * Implemented by a subclass that stores the page for the layout's expressions.
   */
  public abstract void setPage(@Nullable TextChangeVoiceFragment page);

  @Nullable
  public TextChangeVoiceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TextChangeVoiceViewModel viewModel);

  @Nullable
  public TextChangeVoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTextChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree without parent layout params.
    return ViewDataBinding.<FragmentTextChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_text_change_voice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentTextChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_text_change_voice, root, attachToRoot, component);
  }

  public static FragmentTextChangeVoiceBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, so no new tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextChangeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_text_change_voice.
    return (FragmentTextChangeVoiceBinding)bind(component, view, R.layout.fragment_text_change_voice);
  }
}
