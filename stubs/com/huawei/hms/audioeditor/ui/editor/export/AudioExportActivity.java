// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.export;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class AudioExportActivity extends FragmentActivity {
    public static void v(AudioExportActivity activity, View view) {
    }

}
