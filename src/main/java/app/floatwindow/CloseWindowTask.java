/*
 * Teardown order: playback first, then the window view and receiver, then the manager's visible
 * flag.
 */
package app.floatwindow;

import com.valsaria.vocoder.utils.AudioPlayerManager;
import com.valsaria.vocoder.utils.FloatWindowManager;

/**
 * Kind 2: the UI part of FloatWindow.close(): stops playback, takes the window off the screen and
 * unregisters its receiver.
 */
public final class CloseWindowTask implements Runnable {
    public final FloatWindow floatWindow;
    public final int kind;

    public CloseWindowTask(FloatWindow floatWindow, int kind) {
        this.floatWindow = floatWindow;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = floatWindow;
        AudioPlayerManager.instance.stop();
        // removeView throws for a view this window manager does not hold, so the check lets a
        // repeated run pass this step.
        if (fw.rootView.isAttachedToWindow()) {
            fw.windowManager.removeView(fw.rootView);
        }
        if (fw.receiver != null) {
            fw.activity.unregisterReceiver(fw.receiver);
            // Nulled after unregistering, so a repeated run skips a second unregisterReceiver,
            // which would throw.
            fw.receiver = null;
        }
        FloatWindowManager.getInstance().floatVisible = false;
    }
}
