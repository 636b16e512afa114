// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.widget.tab;

/** One tab: its name, colours, text sizes in sp and paddings in pixels. */
public class TabInfo<T> {
    public final T name;
    public final boolean boldSelected;
    public final int normalColor;
    public final int selectColor;
    public final int normalTextSize;
    public final int selectTextSize;
    public final int paddingStart;
    public final int paddingEnd;

    public TabInfo(T name, boolean boldSelected, int normalColor, int selectColor, int normalTextSize,
               int selectTextSize, int paddingStart, int paddingEnd) {
        this.name = name;
        this.boldSelected = boldSelected;
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        this.normalTextSize = normalTextSize;
        this.selectTextSize = selectTextSize;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
