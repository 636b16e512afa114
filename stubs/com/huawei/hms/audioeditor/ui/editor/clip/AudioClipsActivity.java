// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.List;

public class AudioClipsActivity extends FragmentActivity {
    public static boolean z(MotionEvent event, View view) {
        return false;
    }

    public static void l(AudioClipsActivity activity, View view) {
    }

    public static void s(AudioClipsActivity activity, Long value) {
    }

    public static void H(AudioClipsActivity activity, List list) {
    }

    public static void D(AudioClipsActivity activity, Boolean value) {
    }

    public static void v(AudioClipsActivity activity, Integer value) {
    }

}
