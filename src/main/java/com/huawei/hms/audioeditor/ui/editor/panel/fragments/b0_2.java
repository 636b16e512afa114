package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.AiTypeNameRecycleViewAdapter;

/**
 * One instance serves two listener interfaces. Each method casts n to a different fragment class,
 * so it must only be registered where n matches.
 */
public final class b0_2 implements AudioVerticalSeekBar.a_2, AiTypeNameRecycleViewAdapter.a_2 {
    public final BaseFragment n;

    public b0_2(BaseFragment baseFragment) {
        this.n = baseFragment;
    }

    @Override
    public final void a(int i) {
        AudioBalancePanelFragment.k((AudioBalancePanelFragment) this.n, i);
    }

    @Override
    public final void a(View view, int i) {
        AudioTextToSpeechPanelFragment.I((AudioTextToSpeechPanelFragment) this.n, view, i);
    }
}
