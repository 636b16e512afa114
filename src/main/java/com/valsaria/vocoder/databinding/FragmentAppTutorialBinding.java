/*
 * Abstract binding for the tutorial page that only holds its two views. layoutCont is the root and
 * headerLayout is found by id in the subclass.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.widget.HeaderLayout;

/** Binding of fragment_app_tutorial: the page and its header. */
public abstract class FragmentAppTutorialBinding extends ViewDataBinding {
  public final HeaderLayout headerLayout;

  public final LinearLayout layoutCont;

  protected FragmentAppTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, LinearLayout layoutCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutCont = layoutCont;
  }
}
