// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;

public class AudioEffectFragment extends BaseFragment {
    private int selected;

    public static void a(AudioEffectFragment fragment, int index) {
        fragment.selected = index;
    }

    public static int a(AudioEffectFragment fragment) {
        return fragment.selected;
    }

    public static void b(AudioEffectFragment fragment, int index) {
    }

    public static void i(AudioEffectFragment fragment, View view) {
    }

    public static void h(AudioEffectFragment fragment, View view) {
    }

}
