// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo;

/** Selects the tab of the page the user swiped to in SoundEffectPanelFragment. */
public class SoundEffectPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final SoundEffectPanelFragment panel;

    public SoundEffectPageChangeCallback(SoundEffectPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onPageSelected(int position) {
        if (SoundEffectPanelFragment.getSelectedIndex(panel) == position || position >= SoundEffectPanelFragment.getTabs(panel).size()) return;
        SoundEffectPanelFragment.setSelectedIndex(panel, position);
        SoundEffectPanelFragment.getTabLayout(panel).select((TabInfo<?>) SoundEffectPanelFragment.getTabs(panel).get(position));
    }
}
