package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A guide page; the guide fills its views by id, so the binding exposes none. */
public abstract class LayoutItemGuideBinding extends ViewDataBinding {
  protected LayoutItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
