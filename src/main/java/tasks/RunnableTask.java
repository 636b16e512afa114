/*
 * Carries a numeric kind and two untyped objects, and when run, casts the objects for the job that
 * the kind selects.
 */
package tasks;

import android.graphics.drawable.Drawable;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

import app.floatwindow.FloatWindow;
import app.floatwindow.PlaybackStateListener;
import app.floatwindow.ShowPlayIconTask;

/**
 * Runs the job selected by {@code kind} on its two objects; kind 2 adds a picked sound effect to
 * the editor, kind 4 shows the play icon on the floating window once a conversion is done.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Only kinds 2 and 4 do anything; any other kind returns quietly. Objects of the wrong
        // type for their kind throw ClassCastException here.
        switch (kind) {
            case 2:
                SoundEffectPanelFragment.addToTimeline((SoundEffectPanelFragment) first, (MaterialsCutContent) second);
                break;
            case 4:
                // The floating window in first is wrapped in a PlaybackStateListener and handed,
                // with the drawable, to ShowPlayIconTask, which runs at once on the current
                // thread.
                new ShowPlayIconTask(new PlaybackStateListener((FloatWindow) first), (Drawable) second).run();
                break;
            default:
                break;
        }
    }
}
