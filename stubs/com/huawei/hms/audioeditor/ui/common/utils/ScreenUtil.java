// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.utils;

import android.content.Context;

/** Screen sizes. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** dp to pixels. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
