/*
 * Timer task that hands each tick to the window's Handler, so RecordingTickTask runs on that
 * handler's thread rather than on the Timer's background thread.
 */
package app.floatwindow;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {

    public final FloatWindow floatWindow;

    public RefreshTimerTask(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
    }

    @Override
    public final void run() {
        floatWindow.handler.post(new RecordingTickTask(this, 4));
    }
}
