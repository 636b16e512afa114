package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A view's click handler chosen by {@code kind}: 5 closes the dialog (the works menu's close icon). */
public final class b0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((DialogFragment) target).dismiss();
        }
    }
}
