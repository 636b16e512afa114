package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import app.floatwindow.FloatWindow;

/**
 * Kind 1: while the floating window moves, shows the labels of the side it is docked to: the play
 * labels when docked right, the status labels when docked left.
 */
public final class y0_2 implements Runnable {
    public final FloatWindow t;
    public final int n;

    public y0_2(FloatWindow floatWindow, int kind) {
        this.t = floatWindow;
        this.n = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = t;
        int play = fw.isRightDocked ? View.VISIBLE : View.GONE;
        int status = fw.isRightDocked ? View.GONE : View.VISIBLE;
        fw.whinePlayText.setVisibility(play);
        fw.recordingStatusText.setVisibility(play);
        fw.collectPlayText.setVisibility(play);
        fw.packagePlayText.setVisibility(play);
        fw.whineStatusText.setVisibility(status);
        fw.worksStatusText.setVisibility(status);
        fw.collectStatusText.setVisibility(status);
        fw.packageStatusText.setVisibility(status);
    }
}
