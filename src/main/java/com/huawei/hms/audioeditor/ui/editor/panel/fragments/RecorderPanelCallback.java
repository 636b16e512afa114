/*
 * Bridges recorder events into AudioRecorderPanelFragment: the two-argument a logs each report and
 * posts a text and level update, the no-argument a passes false to AudioRecorderPanelFragment.b
 * and posts a RecorderRunnable with 0, and the static a(callback) runs the private b.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.audioeditor.ui.common.utils.DateTimeUtil;

/**
 * This callback may be invoked off the UI thread, so every view update below is posted with
 * runOnUiThread.
 */
class RecorderPanelCallback implements com.huawei.hms.audioeditor.ui.common.recorder.RecorderCallback
{

    final AudioRecorderPanelFragment a;

    public RecorderPanelCallback(final AudioRecorderPanelFragment fragment) {
this.a = fragment;
    }

    public static void a(RecorderPanelCallback recorderCallback) {
        recorderCallback.b();
    }

    private void b() {
        final String formatLocalTime = DateTimeUtil.formatLocalTime(AudioRecorderPanelFragment.e(a));
        AudioRecorderPanelFragment.f(a).setText(formatLocalTime);
        AudioRecorderPanelFragment.c(a, AudioRecorderPanelFragment.d(a));
    }

    @Override
    public void a(final int volDb, final float time) {
        // Logged on the calling thread for every report, even with no activity attached.
        SmartLog.d("AudioRecorderPanelFragment", "play volDb--->" + volDb);
        // A detached fragment has no activity, so reports arriving then update nothing on screen.
        if (a.getActivity() != null) {
            // The lambda swaps the order, passing time first to the private a(float, int).
            a.getActivity().runOnUiThread(() -> a(time, volDb));
        }
    }

    private void a(final float time, final int volDb) {
        // The cast truncates the fraction. For example, 1234.9 becomes 1234 before formatting.
        final String formatLocalTime = DateTimeUtil.formatLocalTime((long) time);
        AudioRecorderPanelFragment.f(a).setText(formatLocalTime);
        AudioRecorderPanelFragment.g(a).a(volDb);
    }

    @Override
    public void a() {
        // The flag is cleared on the calling thread, before the UI update is posted.
        AudioRecorderPanelFragment.b(a, false);
        if (a.getActivity() != null) {
            a.getActivity().runOnUiThread(new RecorderRunnable(this, 0));
        }
    }
}
