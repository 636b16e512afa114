// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.audioeditor.ui.common.widget.tab.c_2;

/** Selects the tab of the page the user swiped to in SoundEffectPanelFragment. */
public class I extends ViewPager2.OnPageChangeCallback {
    private final SoundEffectPanelFragment panel;

    public I(SoundEffectPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onPageSelected(int position) {
        if (SoundEffectPanelFragment.a(panel) == position || position >= SoundEffectPanelFragment.b(panel).size()) return;
        SoundEffectPanelFragment.a(panel, position);
        SoundEffectPanelFragment.c(panel).a((c_2<?>) SoundEffectPanelFragment.b(panel).get(position));
    }
}
