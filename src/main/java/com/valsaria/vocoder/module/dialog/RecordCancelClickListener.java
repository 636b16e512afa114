package com.valsaria.vocoder.module.dialog;

import android.view.View;

/** Forwards a click to the handler selected by {@code kind}: 5 = RecordAudioDialog's cancel. */
public final class RecordCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RecordCancelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.close();
    }
}
