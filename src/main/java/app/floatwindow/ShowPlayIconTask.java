package app.floatwindow;

import android.graphics.drawable.Drawable;

/**
 * UI-thread task run on playback start and stop that puts the icon above the works row's label for the
 * docked side.
 */
public final class ShowPlayIconTask implements Runnable {

    public final PlaybackStateListener owner;
    public final Drawable icon;

    public ShowPlayIconTask(PlaybackStateListener playbackStateListener, Drawable icon) {
        this.owner = playbackStateListener;
        this.icon = icon;
    }

    @Override
    public final void run() {
        FloatWindow floatWindow = owner.floatWindow;
        if (floatWindow.isRightDocked) {
            // setCompoundDrawables uses the drawable's existing bounds; PlaybackStateListener sets
            // them before posting.
            floatWindow.recordingStatusText.setCompoundDrawables(null, icon, null, null);
            floatWindow.recordingStatusText.setText("播放");
        } else {
            floatWindow.worksStatusText.setCompoundDrawables(null, icon, null, null);
            floatWindow.worksStatusText.setText("播放");
        }

    }
}
