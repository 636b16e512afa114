/*
 * Forwards two callbacks to static methods of the fragment it was built with. a(int) goes to the
 * balance panel and a(View, int) to the text-to-speech panel.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.AiTypeNameRecycleViewAdapter;

/**
 * One instance serves two listener interfaces. Each method casts fragment to a different fragment
 * class, so it must only be registered where fragment matches.
 */
public final class SeekBarAndTypeNameListener implements AudioVerticalSeekBar.a_2, AiTypeNameRecycleViewAdapter.a_2 {
    /**
     * Cast only when a callback fires, so a fragment of the wrong class fails then, not at
     * construction.
     */
    public final BaseFragment fragment;

    public SeekBarAndTypeNameListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int i) {
        AudioBalancePanelFragment.k((AudioBalancePanelFragment) this.fragment, i);
    }

    @Override
    public final void a(View view, int i) {
        AudioTextToSpeechPanelFragment.I((AudioTextToSpeechPanelFragment) this.fragment, view, i);
    }
}
