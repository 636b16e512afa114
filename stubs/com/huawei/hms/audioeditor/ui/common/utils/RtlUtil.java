// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Layout direction. */
public final class RtlUtil {
    private RtlUtil() {
    }

    /** True when the language is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
