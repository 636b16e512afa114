/*
 * Observer that sends each changed value to one of six static handlers, on AudioClipsActivity,
 * AudioMaterialPanelFragment, AudioMaterialSearchPanelFragment, AudioReduceNoisePanelFragment,
 * EditPreviewFragment or MainRecyclerView, selected by the kind set at construction. Each case
 * casts the value to the type its handler takes, Boolean, String, b_2, List, Long or Integer in
 * kind order. The kind must therefore match the data this observer is registered on.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioReduceNoisePanelFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView;

import java.util.List;

/** Forwards a changed value to the handler selected by {@code kind}. */
public final class MultiPanelChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public MultiPanelChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Each case returns at once, so control never falls through into the next handler.
                AudioClipsActivity.D((AudioClipsActivity) this.target, (Boolean) obj);
                return;
            case 1:
                AudioMaterialPanelFragment.D((AudioMaterialPanelFragment) this.target, (String) obj);
                return;
            case 2:
                AudioMaterialSearchPanelFragment.o((AudioMaterialSearchPanelFragment) this.target,
                        (com.huawei.hms.audioeditor.ui.common.bean.b_2) obj);
                return;
            case 3:
                AudioReduceNoisePanelFragment.h((AudioReduceNoisePanelFragment) this.target, (List) obj);
                return;
            case 4:
                EditPreviewFragment.L((EditPreviewFragment) this.target, (Long) obj);
                return;
            // Every kind above 4 or below 0 reaches this branch.
            default:
                MainRecyclerView.e((MainRecyclerView) this.target, (Integer) obj);
                return;
        }
    }
}
