/*
 * Sets four play labels and four status labels from the one isRightDocked flag, so one set is
 * always visible and the other gone.
 */
package app.floatwindow;

import android.view.View;

/**
 * Kind 1: while the floating window moves, shows the labels of the side it is docked to: the play
 * labels when docked right, the status labels when docked left.
 */
public final class ShowDockedLabelsTask implements Runnable {
    public final FloatWindow floatWindow;
    public final int kind;

    public ShowDockedLabelsTask(FloatWindow floatWindow, int kind) {
        this.floatWindow = floatWindow;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = floatWindow;
        // Both values come from the same flag, so the two sets always take opposite states, e.g.
        // docked right: play VISIBLE, status GONE; docked left: the reverse.
        int play = fw.isRightDocked ? View.VISIBLE : View.GONE;
        int status = fw.isRightDocked ? View.GONE : View.VISIBLE;
        fw.whinePlayText.setVisibility(play);
        fw.recordingStatusText.setVisibility(play);
        fw.collectPlayText.setVisibility(play);
        fw.packagePlayText.setVisibility(play);
        fw.whineStatusText.setVisibility(status);
        fw.worksStatusText.setVisibility(status);
        fw.collectStatusText.setVisibility(status);
        fw.packageStatusText.setVisibility(status);
    }
}
