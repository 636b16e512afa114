// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;

public class AudioFadeInOutPanelFragment extends BaseFragment {
    public static void h(AudioFadeInOutPanelFragment fragment, View view) {
    }

    public static void i(AudioFadeInOutPanelFragment fragment, View view) {
    }

}
