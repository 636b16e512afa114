package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.view.View;

import app.floatwindow.FloatWindow;

/** Kind 1: a tap on the floating bar itself folds away the open panel. */
public final class i_2 implements Runnable {
    public final FloatWindow t;
    public final int n;

    public i_2(FloatWindow floatWindow, int kind) {
        this.t = floatWindow;
        this.n = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = t;
        View[] panels = {fw.whineView, fw.whineListView, fw.worksAdapterView, fw.worksListView,
                fw.collectAdapterView, fw.collectListView};
        for (View panel : panels) {
            panel.setVisibility(View.GONE);
        }
    }
}
