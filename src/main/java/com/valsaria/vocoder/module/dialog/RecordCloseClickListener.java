/*
 * A click casts the stored target to RecordAudioDialog and closes its recorder, so any other
 * target type fails with ClassCastException.
 */
package com.valsaria.vocoder.module.dialog;

import android.view.View;

/** Forwards a click to the handler selected by {@code kind}: 1 = RecordAudioDialog's close, 5 = its cancel (both close the recorder). */
public final class RecordCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RecordCloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.close();
    }
}
