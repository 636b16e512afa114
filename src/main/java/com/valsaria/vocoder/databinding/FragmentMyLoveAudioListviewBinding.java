/*
 * Declares the typed binding for the favourite-voices layout, exposing its toolbar, header,
 * container, list and swipe-refresh views and no variables. Instances come from the static inflate
 * method, which inflates the layout through the default DataBindingComponent. They can also come
 * from bind, which attaches to a view already inflated from the same layout.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.valsaria.vocoder.R;
import com.valsaria.vocoder.widget.HeaderLayout;

/** Typed binding for fragment_my_love_audio_listview: the favourite voices page. */
public abstract class FragmentMyLoveAudioListviewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * The subclass passes each view after locating it by id; _localFieldCount is the number of
   * observed fields it uses.
   */
  protected FragmentMyLoveAudioListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar, HeaderLayout headerLayout, LinearLayout layoutCont, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.headerLayout = headerLayout;
    this.layoutCont = layoutCont;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentMyLoveAudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentMyLoveAudioListviewBinding>inflateInternal(inflater,
        R.layout.fragment_my_love_audio_listview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyLoveAudioListviewBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_my_love_audio_listview.
    return (FragmentMyLoveAudioListviewBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_my_love_audio_listview);
  }
}
