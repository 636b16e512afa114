/*
 * LiveData observer whose kind, fixed at construction, picks the static handler for each changed
 * value. Kind 0 sends a Long to AudioClipsActivity.s, and any other kind sends an Integer to
 * EditPreviewFragment.g.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;

/** Forwards a changed value to the handler selected by {@code kind}. */
public final class LongIntChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public LongIntChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The target and the value are cast only here, so a wrong target type surfaces as a
            // ClassCastException on the first change.
            AudioClipsActivity.s((AudioClipsActivity) this.target, (Long) obj);
        } else {
            // Every kind other than 0, negatives included, reaches this branch.
            EditPreviewFragment.g((EditPreviewFragment) this.target, (Integer) obj);
        }
    }
}
