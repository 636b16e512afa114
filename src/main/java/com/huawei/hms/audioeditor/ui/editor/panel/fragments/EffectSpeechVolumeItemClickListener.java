/*
 * One click listener class for four fragments: onClick hands the clicked view, with the fragment
 * stored at construction, to the static handler that type selects.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Types 0 to 2 each select a fragment class. Every other value is treated as a
 * SoundEffectItemFragment. The fragment passed in must match, or the click throws
 * ClassCastException.
 */
public final class EffectSpeechVolumeItemClickListener implements View.OnClickListener {
    public final int n;
    public final BaseFragment t;

    /**
     * Stored as BaseFragment, so the compiler accepts any pairing of fragment and type.
     */
    public EffectSpeechVolumeItemClickListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                // Each branch returns after its one call, so exactly one handler runs per click.
                AudioEffectFragment.h((AudioEffectFragment) baseFragment, view);
                return;
            case 1:
                AudioTextToSpeechPanelFragment.o((AudioTextToSpeechPanelFragment) baseFragment, view);
                return;
            case 2:
                AudioVolumePanelFragment.h((AudioVolumePanelFragment) baseFragment, view);
                return;
            default:
                // e.g. type 3, 7 or -1 all land here.
                SoundEffectItemFragment.D((SoundEffectItemFragment) baseFragment, view);
                return;
        }
    }
}
