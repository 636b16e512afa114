/*
 * Only passes the component and root to UnboundLayoutBinding, so the dialog has its own binding
 * type without bound variables.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

/** Typed binding for dialog_works_more; WorksMoreDialog finds its rows by id, so it exposes none. */
public abstract class DialogWorksMoreBinding extends UnboundLayoutBinding {
  protected DialogWorksMoreBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}
