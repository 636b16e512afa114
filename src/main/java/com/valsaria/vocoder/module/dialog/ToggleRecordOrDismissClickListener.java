/*
 * A click either toggles a RecordAudioDialog's recorder or dismisses a DialogFragment, chosen by
 * the kind given at construction.
 */
package com.valsaria.vocoder.module.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Forwards a click to the handler selected by {@code kind}: 4 = RecordAudioDialog's record button,
 * 5 = a dialog's close icon (WorksMoreDialog).
 */
public final class ToggleRecordOrDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToggleRecordOrDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 4 is treated as a dismiss, so the target must then be a
        // DialogFragment.
        if (this.kind == 4) {
            ((RecordAudioDialog) this.target).recorder.toggle();
        } else {
            ((DialogFragment) this.target).dismiss();
        }
    }
}
