/*
 * TabStrip listener shared by two fragments: onTabSelected forwards the position and both tab
 * objects, in their order, to the static handler that type selects.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Type 0 routes to AudioMaterialPanelFragment. Every other value routes to
 * SoundEffectPanelFragment.
 */
public final class MaterialTabSelectedListener implements com.huawei.hms.audioeditor.ui.common.widget.tab.TabStrip.OnTabSelectedListener {
    public final int n;
    public final BaseFragment t;

    public MaterialTabSelectedListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onTabSelected(int position, Object obj, Object obj2) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                // The position goes on unchanged; no range check is made here.
                AudioMaterialPanelFragment.p((AudioMaterialPanelFragment) baseFragment, position, (com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo) obj, (com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo) obj2);
                return;
            default:
                SoundEffectPanelFragment.onTabSelected((SoundEffectPanelFragment) baseFragment, position, (com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo) obj, (com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo) obj2);
                return;
        }
    }
}
