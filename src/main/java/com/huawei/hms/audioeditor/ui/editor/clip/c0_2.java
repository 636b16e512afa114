package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

import com.valsaria.vocoder.module.dialog.RecordAudioDialog;

/** Forwards a click to the handler selected by {@code kind}: 5 = RecordAudioDialog's cancel. */
public final class c0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public c0_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.close();
    }
}
