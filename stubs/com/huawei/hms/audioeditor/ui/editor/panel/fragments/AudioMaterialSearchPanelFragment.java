// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;

public class AudioMaterialSearchPanelFragment extends BaseFragment {
    public static void E(AudioMaterialSearchPanelFragment fragment, Boolean value) {
    }

    public static void o(AudioMaterialSearchPanelFragment fragment, com.huawei.hms.audioeditor.ui.common.bean.b_2 bean) {
    }

    public static void D(AudioMaterialSearchPanelFragment fragment, View view) {
    }

    public static void F(AudioMaterialSearchPanelFragment fragment, View view) {
    }

    public static void j(AudioMaterialSearchPanelFragment fragment, Boolean value) {
    }

}
