/*
 * A single Runnable class for three unrelated jobs picked by type; first and second travel as
 * Object, so a wrong pairing shows only as ClassCastException when run() executes, not at
 * construction.
 */
package app.floatwindow;

import android.graphics.drawable.Drawable;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;
import com.huawei.hms.network.file.api.Response;

/**
 * The type comes first in the constructor, then two payload objects. Each branch casts both
 * objects to its own pair of classes.
 */
public final class CompletedPlayIconTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public CompletedPlayIconTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AudioMaterialPanelFragment.o((AudioMaterialPanelFragment) first, (MaterialsCutContent) second);
                return;
            case 1:
                com.huawei.hms.network.file.core.f.j_2.e((com.huawei.hms.network.file.core.f.j_2) first, (Response) second);
                return;
            // Every type other than 0 and 1 takes this branch, so first must be a
            // PlaybackStateListener and second a Drawable.
            default:
                // A null first throws NullPointerException when floatWindow is read below; a null
                // drawable clears the label's top icon.
                PlaybackStateListener listener = (PlaybackStateListener) first;
                Drawable drawable = (Drawable) second;
                // Matches ShowDockedLabelsTask, which shows recordingStatusText when docked right
                // and worksStatusText otherwise, so the icon lands on the label currently visible.
                FloatWindow floatWindow = listener.floatWindow;
                // When docked right, the label goes on recordingStatusText. Otherwise it goes on
                // worksStatusText.
                if (floatWindow.isRightDocked) {
                    // setCompoundDrawables uses the drawable's existing bounds. If those bounds
                    // were never set, the drawable does not show.
                    floatWindow.recordingStatusText.setCompoundDrawables(null, drawable, null, null);
                    // Returns here so the hidden left-side label stays untouched.
                    floatWindow.recordingStatusText.setText("播放");
                    return;
                }
                floatWindow.worksStatusText.setCompoundDrawables(null, drawable, null, null);
                // The same drawable and text as the right-docked branch, set on the left-side
                // label; no other label is changed.
                floatWindow.worksStatusText.setText("播放");
                return;
        }
    }
}
