package com.huawei.hms.audioeditor.ui.editor.menu;

import android.view.View;

import com.valsaria.vocoder.module.dialog.RecordAudioDialog;

/** Forwards a click to the handler selected by {@code kind}: 4 = RecordAudioDialog's save. */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public d_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ((RecordAudioDialog) this.target).recorder.save();
    }
}
