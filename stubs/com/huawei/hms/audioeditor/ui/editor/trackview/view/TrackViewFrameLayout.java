// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TrackViewFrameLayout extends FrameLayout {
    public TrackViewFrameLayout(Context context) {
        super(context);
    }

    public static void a(TrackViewFrameLayout view, String value) {
    }

}
