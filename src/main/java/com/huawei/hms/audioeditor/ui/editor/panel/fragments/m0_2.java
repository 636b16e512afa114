package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.graphics.drawable.Drawable;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.network.file.api.Response;

import app.floatwindow.FloatWindow;
import app.floatwindow.PlaybackStateListener;

/**
 * The type comes first in the constructor, then two payload objects. Each branch casts both
 * objects to its own pair of classes.
 */
public final class m0_2 implements Runnable {
    public final int n;
    public final Object t;
    public final Object u;

    public m0_2(int type, Object obj, Object obj2) {
        this.n = type;
        this.t = obj;
        this.u = obj2;
    }

    @Override
    public final void run() {
        int type = this.n;
        Object second = this.u;
        Object first = this.t;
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
                PlaybackStateListener listener = (PlaybackStateListener) first;
                Drawable drawable = (Drawable) second;
                FloatWindow floatWindow = listener.floatWindow;
                // When docked right, the label goes on recordingStatusText. Otherwise it goes on
                // worksStatusText.
                if (floatWindow.isRightDocked) {
                    // setCompoundDrawables uses the drawable's existing bounds. If those bounds
                    // were never set, the drawable does not show.
                    floatWindow.recordingStatusText.setCompoundDrawables(null, drawable, null, null);
                    floatWindow.recordingStatusText.setText("播放");
                    return;
                }
                floatWindow.worksStatusText.setCompoundDrawables(null, drawable, null, null);
                floatWindow.worksStatusText.setText("播放");
                return;
        }
    }
}
