/*
 * Adds nothing to UnboundLayoutBinding, whose constructor and empty operations cover this whole
 * layout.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

/** The "please log in" placeholder: it binds nothing. */
public abstract class LayoutNeedLoginBinding extends UnboundLayoutBinding {
  protected LayoutNeedLoginBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
