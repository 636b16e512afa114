package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

/**
 * Type 0 needs t to be an n_2. Any other type needs an AudioRecorderPanelFragment.
 */
public final class f1_2 implements Runnable {
    public final int n;
    public final Object t;

    public f1_2(Object obj, int type) {
        this.n = type;
        this.t = obj;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                n_2.a((n_2) this.t);
                return;
            default:
                AudioRecorderPanelFragment.E((AudioRecorderPanelFragment) this.t);
                return;
        }
    }
}
