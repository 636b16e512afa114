/*
 * Concrete class for the login placeholder binding; its constructor hands the root straight to
 * UnboundLayoutBinding, which tags it and binds nothing.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNeedLoginBindingImpl extends LayoutNeedLoginBinding {
    public LayoutNeedLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
