/*
 * Defers one of two static calls until the runnable executes. run picks the call by n and casts t
 * then, so a wrong pairing throws ClassCastException only at run time.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

/**
 * Type 0 needs t to be a RecorderPanelCallback. Any other type needs an AudioRecorderPanelFragment.
 */
public final class RecorderRunnable implements Runnable {
    public final int n;
    public final Object t;

    public RecorderRunnable(Object obj, int type) {
        this.n = type;
        this.t = obj;
    }

    @Override
    public final void run() {
        // Any n other than 0 takes the default branch, so 1 and, say, 7 behave the same.
        switch (this.n) {
            case 0:
                RecorderPanelCallback.a((RecorderPanelCallback) this.t);
                return;
            default:
                AudioRecorderPanelFragment.E((AudioRecorderPanelFragment) this.t);
                return;
        }
    }
}
