/*
 * A click casts the stored target to RecordAudioDialog and calls save on its recorder, so the
 * target must be that dialog.
 */
package com.valsaria.vocoder.module.dialog;

import android.view.View;

/** Forwards a click to the handler selected by {@code kind}: 4 = RecordAudioDialog's save. */
public final class RecordSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RecordSaveClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.save();
    }
}
