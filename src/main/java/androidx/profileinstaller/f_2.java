package androidx.profileinstaller;

import android.graphics.drawable.Drawable;

import app.floatwindow.PlaybackStateListener;
import app.floatwindow.ShowPlayIconTask;

/** Kind 2: playback stopped, the floating bar shows the play icon again. */
public final class f_2 implements Runnable {
    public final int n;
    public final PlaybackStateListener t;
    public final Drawable u;

    public f_2(int kind, PlaybackStateListener listener, Drawable icon) {
        this.n = kind;
        this.t = listener;
        this.u = icon;
    }

    @Override
    public final void run() {
        new ShowPlayIconTask(t, u).run();
    }
}
