/*
 * Click listener that forwards a click and its view to one static handler, chosen by the kind set
 * at construction, or else dismisses the target as a SetDelayedDialog. The target is cast only
 * inside onClick, so a mismatch shows up as a ClassCastException when the view is clicked.
 */
package com.valsaria.vocoder.module.dialog;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioFadeInOutPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVolumeSpeedPanelFragment;

/** Forwards a click to the handler selected by {@code kind}. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 go to AudioClipsActivity.l, AudioFadeInOutPanelFragment.h,
        // AudioRecorderPanelFragment.k and AudioVolumeSpeedPanelFragment.h in that order. Every
        // other kind, negatives included, takes the dismiss branch, which ignores the view.
        int i = this.kind;
        if (i == 0) {
            AudioClipsActivity.l((AudioClipsActivity) this.target, view);
        } else if (i == 1) {
            AudioFadeInOutPanelFragment.h((AudioFadeInOutPanelFragment) this.target, view);
        } else if (i == 2) {
            AudioRecorderPanelFragment.k((AudioRecorderPanelFragment) this.target, view);
        } else if (i == 3) {
            AudioVolumeSpeedPanelFragment.h((AudioVolumeSpeedPanelFragment) this.target, view);
        } else {
            ((SetDelayedDialog) this.target).dismiss();
        }
    }
}
