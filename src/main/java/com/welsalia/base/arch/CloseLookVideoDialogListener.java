/*
 * A click listener that dismisses target as a LookVideoDialog when kind is 7 and does nothing for
 * any other kind; target is cast only on click, so a target of the wrong type fails at that point.
 */
package com.welsalia.base.arch;

import android.view.View;

import com.valsaria.vocoder.module.dialog.LookVideoDialog;

/** A view's click handler chosen by {@code kind}: 7 closes the watch-a-video dialog. */
public final class CloseLookVideoDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseLookVideoDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((LookVideoDialog) target).dismiss();
        }
    }
}
