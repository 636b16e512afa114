/*
 * Has no variables or view fields; its setup and its empty set and rebind operations all come from
 * UnboundLayoutBinding.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

/** A guide page; the guide fills its views by id, so the binding exposes none. */
public abstract class LayoutItemGuideBinding extends UnboundLayoutBinding {
  protected LayoutItemGuideBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
