/*
 * Defers one of three static calls. run reads n once, picks the target and casts t, so the
 * object's class is checked only when the runnable executes.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

/**
 * Type 0 needs a t_2, type 1 an AudioRecorderPanelFragment, and anything else a
 * BaseSeparationPanelFragment.
 */
public final class TaskRecorderSeparationRunnable implements Runnable {
    public final int n;
    public final Object t;

    public TaskRecorderSeparationRunnable(Object obj, int type) {
        this.n = type;
        this.t = obj;
    }

    @Override
    public final void run() {
        int type = this.n;
        Object obj = this.t;
        switch (type) {
            case 0:
                t_2.c((t_2) obj);
                return;
            case 1:
                AudioRecorderPanelFragment.j((AudioRecorderPanelFragment) obj);
                return;
            // Every n except 0 and 1 lands here, negative values included.
            default:
                BaseSeparationPanelFragment.p((BaseSeparationPanelFragment) obj);
                return;
        }
    }
}
