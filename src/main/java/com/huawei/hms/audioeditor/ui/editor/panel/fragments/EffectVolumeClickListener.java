/*
 * Click listener shared by two fragments: onClick forwards the clicked view to
 * AudioEffectFragment.i for type 0 and to AudioVolumePanelFragment.i otherwise.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * The type must match the fragment class passed in. Any value other than 0 takes the
 * AudioVolumePanelFragment branch, and a mismatch throws ClassCastException on click.
 */
public final class EffectVolumeClickListener implements View.OnClickListener {
    public final int n;
    public final BaseFragment t;

    /**
     * Nothing checks the pairing here; e.g. an AudioEffectFragment with type 1 is accepted and
     * throws only on its first click.
     */
    public EffectVolumeClickListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                AudioEffectFragment.i((AudioEffectFragment) baseFragment, view);
                return;
            default:
                // Negative types land here too.
                AudioVolumePanelFragment.i((AudioVolumePanelFragment) baseFragment, view);
                return;
        }
    }
}
