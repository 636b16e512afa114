package androidx.activity;

import app.floatwindow.FloatWindow;
import app.floatwindow.RefreshTimerTask;
import app.floatwindow.ShowTextTask;
import formatting.TimeFormatter;

/** Kind 4: one second of recording more, shown as "mm:ss" on the voice-change row. */
public final class e_2 implements Runnable {
    public final RefreshTimerTask t;
    public final int n;

    public e_2(RefreshTimerTask task, int kind) {
        this.t = task;
        this.n = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = t.floatWindow;
        fw.recordingDuration++;
        new ShowTextTask(fw, TimeFormatter.formatDuration(fw.recordingDuration * 1000)).run();
    }
}
