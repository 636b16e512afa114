// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.listener;

import android.os.SystemClock;
import android.view.View;

/** Passes a click on, but not one that repeats the last within INTERVAL_MILLIS. */
public class OnClickRepeatedListener implements View.OnClickListener {
    public static final long INTERVAL_MILLIS = 500;

    private final View.OnClickListener listener;
    private long last = -INTERVAL_MILLIS;

    public OnClickRepeatedListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL_MILLIS) return;
        last = now;
        listener.onClick(v);
    }
}
