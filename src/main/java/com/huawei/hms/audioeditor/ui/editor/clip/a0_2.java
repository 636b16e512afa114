package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

import com.valsaria.vocoder.module.dialog.RecordAudioDialog;

/** Forwards a click to the handler selected by {@code kind}: 1 = RecordAudioDialog's close. */
public final class a0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a0_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.close();
    }
}
