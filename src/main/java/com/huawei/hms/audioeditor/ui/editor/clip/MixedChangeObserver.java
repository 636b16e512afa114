/*
 * Observer that routes each changed value to one of five static handlers, chosen by the kind given
 * at construction. The target must be an instance of that handler's class, because both the target
 * and the value are cast only when a change arrives, never when the observer is built.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView;

import java.util.List;

/** Forwards a changed value to the handler selected by {@code kind}. */
public final class MixedChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, and nothing checks that the two match.
     */
    public MixedChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AudioClipsActivity.H((AudioClipsActivity) this.target, (List) obj);
                return;
            case 1:
                AudioMaterialSearchPanelFragment.E((AudioMaterialSearchPanelFragment) this.target, (Boolean) obj);
                return;
            case 2:
                SoundEffectItemFragment.j((SoundEffectItemFragment) this.target, (List) obj);
                return;
            case 3:
                EditPreviewFragment.D((EditPreviewFragment) this.target, (String) obj);
                return;
            // Every kind outside 0 to 3, negatives included, falls here and passes a String to
            // MainRecyclerView.d.
            default:
                MainRecyclerView.d((MainRecyclerView) this.target, (String) obj);
                return;
        }
    }
}
