/*
 * Concrete binding for the works menu dialog. Its constructor forwards the component and root
 * unchanged, so everything else comes from UnboundLayoutBinding.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWorksMoreBindingImpl extends DialogWorksMoreBinding {
    public DialogWorksMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
