package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Type 0 routes to AudioMaterialPanelFragment. Every other value routes to
 * SoundEffectPanelFragment.
 */
public final class MaterialTabSelectedListener implements com.huawei.hms.audioeditor.ui.common.widget.tab.b_2.a_2 {
    public final int n;
    public final BaseFragment t;

    public MaterialTabSelectedListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void a(int position, Object obj, Object obj2) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                AudioMaterialPanelFragment.p((AudioMaterialPanelFragment) baseFragment, position, (com.huawei.hms.audioeditor.ui.common.widget.tab.c_2) obj, (com.huawei.hms.audioeditor.ui.common.widget.tab.c_2) obj2);
                return;
            default:
                SoundEffectPanelFragment.k((SoundEffectPanelFragment) baseFragment, position, (com.huawei.hms.audioeditor.ui.common.widget.tab.c_2) obj, (com.huawei.hms.audioeditor.ui.common.widget.tab.c_2) obj2);
                return;
        }
    }
}
