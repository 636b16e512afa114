// Stand-in for the R of Huawei's audio editor UI: its names resolve to the app's own resources
// (res/layout/audio_fragment_add_sound_effect.xml, values/strings_sdk.xml, values/colors_sdk.xml).
package com.huawei.hms.audioeditor.ui;

public final class R {
    public static class color extends com.valsaria.vocoder.R.color {
    }

    public static class id extends com.valsaria.vocoder.R.id {
    }

    public static class layout extends com.valsaria.vocoder.R.layout {
    }

    public static class string extends com.valsaria.vocoder.R.string {
    }
}
