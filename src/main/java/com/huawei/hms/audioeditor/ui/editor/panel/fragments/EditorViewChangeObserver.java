/*
 * One observer class for four targets: onChanged forwards the stored target and each new value to
 * the static method that type selects, casting both only inside that branch.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MLTimelineView;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.TrackViewFrameLayout;

/**
 * The type chooses both the target's class and obj's class. The default branch catches every value
 * other than 0, 1 and 2.
 */
public final class EditorViewChangeObserver implements Observer {
    public final int a;
    public final Object b;

    /**
     * Arguments come as (obj, type) and are stored crosswise: a holds the type, b the target.
     */
    public EditorViewChangeObserver(Object obj, int type) {
        this.a = type;
        this.b = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.a;
        Object target = this.b;
        switch (type) {
            case 0:
                // The value is cast to b_2 for type 0 and to s_2 for type 1; a null value passes
                // either cast.
                SoundEffectItemFragment.p((SoundEffectItemFragment) target, (com.huawei.hms.audioeditor.ui.common.bean.b_2) obj);
                return;
            case 1:
                EditPreviewFragment.E((EditPreviewFragment) target, (com.huawei.hms.audioeditor.ui.p.s_2) obj);
                return;
            case 2:
                // obj must be an Integer here and a String in the default branch. Any other type
                // throws ClassCastException.
                MLTimelineView.b((MLTimelineView) target, (Integer) obj);
                return;
            default:
                // e.g. type 3 or -1 lands here, so the target must be a TrackViewFrameLayout.
                TrackViewFrameLayout.a((TrackViewFrameLayout) target, (String) obj);
                return;
        }
    }
}
