/*
 * onClick sends the clicked view to the static handler of whichever fragment type selects.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Type 0 expects an AudioMaterialPanelFragment. Every other value expects an
 * AudioMaterialSearchPanelFragment.
 */
public final class MaterialClickListener implements View.OnClickListener {
    public final int n;
    public final BaseFragment t;

    public MaterialClickListener(BaseFragment baseFragment, int type) {
        this.n = type;
        this.t = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.n;
        BaseFragment baseFragment = this.t;
        switch (type) {
            case 0:
                // MaterialNoiseSpeechSeparationClickListener uses the same 0 and 1 for these two
                // fragments but calls E and F instead of j and D, so the numbers do not carry
                // over.
                AudioMaterialPanelFragment.j((AudioMaterialPanelFragment) baseFragment, view);
                return;
            default:
                AudioMaterialSearchPanelFragment.D((AudioMaterialSearchPanelFragment) baseFragment, view);
                return;
        }
    }
}
