// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.utils;

import java.util.Locale;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /** Milliseconds as mm:ss, e.g. 65000 as 01:05. */
    public static String formatLocalTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
