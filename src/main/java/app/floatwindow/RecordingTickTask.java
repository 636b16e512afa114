/*
 * Adds one second to the window's counter and shows the total through ShowTextTask, run directly
 * on the calling thread.
 */
package app.floatwindow;

import formatting.TimeFormatter;

/** Kind 4: one second of recording more, shown as "mm:ss" on the voice-change row. */
public final class RecordingTickTask implements Runnable {
    public final RefreshTimerTask task;
    public final int kind;

    public RecordingTickTask(RefreshTimerTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = task.floatWindow;
        fw.recordingDuration++;
        // Seconds are scaled to milliseconds, e.g. 75 becomes 75000.
        new ShowTextTask(fw, TimeFormatter.formatDuration(fw.recordingDuration * 1000)).run();
    }
}
