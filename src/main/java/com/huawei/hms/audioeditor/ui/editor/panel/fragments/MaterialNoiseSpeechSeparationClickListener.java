/*
 * onClick hands the clicked view and the stored fragment to one of five static handlers; type 4 is
 * the first value that reaches the default.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Types 0 to 3 each select a fragment class. Every other value falls to
 * BaseSeparationPanelFragment, so the fragment passed in must match the type.
 */
public final class MaterialNoiseSpeechSeparationClickListener implements View.OnClickListener {
    public final int n;
    public final BaseFragment t;

    public MaterialNoiseSpeechSeparationClickListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                AudioMaterialPanelFragment.E((AudioMaterialPanelFragment) baseFragment, view);
                return;
            case 1:
                AudioMaterialSearchPanelFragment.F((AudioMaterialSearchPanelFragment) baseFragment, view);
                return;
            case 2:
                AudioReduceNoisePanelFragment.i((AudioReduceNoisePanelFragment) baseFragment, view);
                return;
            case 3:
                // This fragment also takes clicks from EffectSpeechVolumeItemClickListener and
                // FadeRecorderSpeechSpeedClickListener, under other type numbers and handlers.
                AudioTextToSpeechPanelFragment.p((AudioTextToSpeechPanelFragment) baseFragment, view);
                return;
            default:
                // A subclass of BaseSeparationPanelFragment also passes this cast; e.g. type 4, 10
                // or -1 lands here.
                BaseSeparationPanelFragment.o((BaseSeparationPanelFragment) baseFragment, view);
                return;
        }
    }
}
