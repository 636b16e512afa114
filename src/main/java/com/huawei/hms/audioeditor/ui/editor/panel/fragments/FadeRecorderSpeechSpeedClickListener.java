/*
 * Click listener reused by four panel fragments; the type fixed at construction decides whose
 * static handler gets each clicked view.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Types 0 to 2 each select a fragment class. Every other value is treated as an
 * AudioVolumeSpeedPanelFragment. The constructor does not check that the fragment matches.
 */
public final class FadeRecorderSpeechSpeedClickListener implements View.OnClickListener {
    public final int n;
    public final BaseFragment t;

    public FadeRecorderSpeechSpeedClickListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                AudioFadeInOutPanelFragment.i((AudioFadeInOutPanelFragment) baseFragment, view);
                return;
            case 1:
                AudioRecorderPanelFragment.o((AudioRecorderPanelFragment) baseFragment, view);
                return;
            case 2:
                // Type numbers only mean something inside one listener class:
                // AudioTextToSpeechPanelFragment is type 2 here, type 1 in
                // EffectSpeechVolumeItemClickListener and type 3 in
                // MaterialNoiseSpeechSeparationClickListener, each going to a different handler.
                AudioTextToSpeechPanelFragment.H((AudioTextToSpeechPanelFragment) baseFragment, view);
                return;
            default:
                // e.g. type 3 or -1 lands here.
                AudioVolumeSpeedPanelFragment.i((AudioVolumeSpeedPanelFragment) baseFragment, view);
                return;
        }
    }
}
