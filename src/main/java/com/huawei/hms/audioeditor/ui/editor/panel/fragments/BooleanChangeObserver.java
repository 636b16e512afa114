/*
 * One observer class shared by two fragments: onChanged passes the fragment stored at construction
 * and each new value to the static method that type selects.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

/**
 * Type 0 targets AudioMaterialSearchPanelFragment. Every other value targets
 * SoundEffectItemFragment. The value received must be a Boolean.
 */
public final class BooleanChangeObserver implements Observer {
    public final int a;
    public final BaseFragment b;

    public BooleanChangeObserver(BaseFragment baseFragment, int type) {
        this.a = type;
        this.b = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.a;
        BaseFragment baseFragment = this.b;
        switch (type) {
            case 0:
                // A null value passes through the Boolean cast unchanged, since casting null does
                // not throw.
                AudioMaterialSearchPanelFragment.j((AudioMaterialSearchPanelFragment) baseFragment, (Boolean) obj);
                return;
            default:
                // e.g. type 1, 5 or -1 all arrive here.
                SoundEffectItemFragment.o((SoundEffectItemFragment) baseFragment, (Boolean) obj);
                return;
        }
    }
}
