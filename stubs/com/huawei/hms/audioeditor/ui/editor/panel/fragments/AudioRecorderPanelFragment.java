// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import android.view.View;
import android.widget.TextView;

public class AudioRecorderPanelFragment extends BaseFragment {
    /** The recorder's level meter. */
    public static class Meter {
        public void a(int volDb) {
        }
    }

    private final Meter meter = new Meter();
    private TextView time;
    private long duration;

    public static long e(AudioRecorderPanelFragment fragment) {
        return fragment.duration;
    }

    public static long d(AudioRecorderPanelFragment fragment) {
        return fragment.duration;
    }

    public static TextView f(AudioRecorderPanelFragment fragment) {
        return fragment.time;
    }

    public static Meter g(AudioRecorderPanelFragment fragment) {
        return fragment.meter;
    }

    public static void k(AudioRecorderPanelFragment fragment, View view) {
    }

    public static void o(AudioRecorderPanelFragment fragment, View view) {
    }

    public static void j(AudioRecorderPanelFragment fragment) {
    }

    public static void E(AudioRecorderPanelFragment fragment) {
    }

    public static void c(AudioRecorderPanelFragment fragment, long time) {
    }

    public static void b(AudioRecorderPanelFragment fragment, boolean recording) {
    }

}
