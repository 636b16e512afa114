/*
 * Base for bindings of layouts that declare no variables. The constructor tags the root so the
 * binding can be found from its view. Every operation that would set, track or rebind values does
 * nothing.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The binding of a layout that declares no variable: there is nothing to set or rebind. */
public abstract class UnboundLayoutBinding extends ViewDataBinding {
  protected UnboundLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // The mapped views are not kept, since nothing is bound to them.
    mapBindings((androidx.databinding.DataBindingComponent) _bindingComponent, _root, 1, null, null);
    _root.setTag(null);
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
