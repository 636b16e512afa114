/*
 * Touch listener that hands every touch on its view to the static AudioClipsActivity.z.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.MotionEvent;
import android.view.View;

public final class ClipTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The event goes first and the view second, and z's result is returned as the consumed
        // flag.
        return AudioClipsActivity.z(event, view);
    }
}
