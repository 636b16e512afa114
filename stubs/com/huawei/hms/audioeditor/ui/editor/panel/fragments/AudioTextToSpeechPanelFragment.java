// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;

public class AudioTextToSpeechPanelFragment extends BaseFragment {
    public static void I(AudioTextToSpeechPanelFragment fragment, View view, int position) {
    }

    public static void o(AudioTextToSpeechPanelFragment fragment, View view) {
    }

    public static void H(AudioTextToSpeechPanelFragment fragment, View view) {
    }

    public static void p(AudioTextToSpeechPanelFragment fragment, View view) {
    }

}
