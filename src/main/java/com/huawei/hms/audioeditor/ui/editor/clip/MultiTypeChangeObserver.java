/*
 * Observer that passes each changed value to a static handler picked by kind. Kind 0 gives an
 * Integer to AudioClipsActivity.v, kind 1 gives a Long to EditPreviewFragment.N, and any other
 * kind gives a Double to NormalLineView.a.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.NormalLineView;

/** Forwards a changed value to the handler selected by {@code kind}. */
public final class MultiTypeChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public MultiTypeChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            AudioClipsActivity.v((AudioClipsActivity) this.target, (Integer) obj);
        } else if (i == 1) {
            EditPreviewFragment.N((EditPreviewFragment) this.target, (Long) obj);
        } else {
            NormalLineView.a((NormalLineView) this.target, (Double) obj);
        }
    }
}
