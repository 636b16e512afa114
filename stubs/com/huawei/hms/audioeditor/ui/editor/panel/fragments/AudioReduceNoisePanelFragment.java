// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;
import java.util.List;

public class AudioReduceNoisePanelFragment extends BaseFragment {
    public static void h(AudioReduceNoisePanelFragment fragment, List list) {
    }

    public static void i(AudioReduceNoisePanelFragment fragment, View view) {
    }

}
