// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.trackview.fragment;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class EditPreviewFragment extends BaseFragment {
    public static void g(EditPreviewFragment fragment, Integer value) {
    }

    public static void D(EditPreviewFragment fragment, String value) {
    }

    public static void L(EditPreviewFragment fragment, Long value) {
    }

    public static void N(EditPreviewFragment fragment, Long value) {
    }

    public static void E(EditPreviewFragment fragment, com.huawei.hms.audioeditor.ui.p.s_2 value) {
    }

}
