package app.floatwindow;

import android.graphics.drawable.Drawable;

/** Kind 2: playback stopped, the floating bar shows the play icon again. */
public final class StoppedPlayIconTask implements Runnable {
    public final int kind;
    public final PlaybackStateListener listener;
    public final Drawable icon;

    public StoppedPlayIconTask(int kind, PlaybackStateListener listener, Drawable icon) {
        this.kind = kind;
        this.listener = listener;
        this.icon = icon;
    }

    @Override
    public final void run() {
        new ShowPlayIconTask(listener, icon).run();
    }
}
