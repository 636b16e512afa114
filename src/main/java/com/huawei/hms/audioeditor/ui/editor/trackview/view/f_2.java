package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.FloatWindowManager;

import app.floatwindow.FloatWindow;

/**
 * Kind 2: the UI part of FloatWindow.close(): stops playback, takes the window off the screen and
 * unregisters its receiver.
 */
public final class f_2 implements Runnable {
    public final FloatWindow t;
    public final int n;

    public f_2(FloatWindow floatWindow, int kind) {
        this.t = floatWindow;
        this.n = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = t;
        AudioPlayerManager.instance.stop();
        if (fw.rootView.isAttachedToWindow()) {
            fw.windowManager.removeView(fw.rootView);
        }
        if (fw.receiver != null) {
            fw.activity.unregisterReceiver(fw.receiver);
            fw.receiver = null;
        }
        FloatWindowManager.getInstance().floatVisible = false;
    }
}
