/*
 * A click listener that dismisses target as a ShareVoiceDialog when kind is 3 and does nothing for
 * any other kind; target is cast only on click, so a target of the wrong type fails at that point.
 */
package com.welsalia.base.arch;

import android.view.View;

import com.valsaria.vocoder.module.dialog.ShareVoiceDialog;

/** A view's click handler chosen by {@code kind}: 3 closes the share dialog. */
public final class CloseShareDialogListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseShareDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((ShareVoiceDialog) target).dismiss();
        }
    }
}
