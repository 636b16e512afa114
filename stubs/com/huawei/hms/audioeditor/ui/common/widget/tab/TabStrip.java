// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.widget.tab;

/** A tab strip. */
public interface TabStrip {
    /** Told when a tab is selected: its index, the tab and the one selected before (or null). */
    interface OnTabSelectedListener<D> {
        void onTabSelected(int index, D selected, D previous);
    }
}
