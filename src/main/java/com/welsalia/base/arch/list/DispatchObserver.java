/*
 * An Observer that, for kind 4, casts target to SoundEffectPanelFragment and value to String and
 * passes both to SoundEffectPanelFragment.showError; every other kind ignores the value.
 */
package com.welsalia.base.arch.list;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

/** Forwards a changed value to the handler selected by {@code kind}; kind 4 shows a panel's load error. */
public final class DispatchObserver implements Observer {
    public final Object target;
    public final int kind;

    public DispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            SoundEffectPanelFragment.showError((SoundEffectPanelFragment) target, (String) value);
        }
    }
}
