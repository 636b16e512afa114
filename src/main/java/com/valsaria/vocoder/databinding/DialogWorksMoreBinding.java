package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Typed binding for dialog_works_more; WorksMoreDialog finds its rows by id, so it has no fields. */
public abstract class DialogWorksMoreBinding extends ViewDataBinding {
  protected DialogWorksMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
