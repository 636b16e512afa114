// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo;

public class AudioMaterialPanelFragment extends BaseFragment {
    public static void D(AudioMaterialPanelFragment fragment, String value) {
    }

    public static void j(AudioMaterialPanelFragment fragment, View view) {
    }

    public static void E(AudioMaterialPanelFragment fragment, View view) {
    }

    public static void o(AudioMaterialPanelFragment fragment, MaterialsCutContent content) {
    }

    public static void p(AudioMaterialPanelFragment fragment, int position, TabInfo to, TabInfo from) {
    }

}
