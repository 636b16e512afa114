/*
 * Acts only on selection: passes the tab's tag as an int to AudioEffectFragment.a, then passes
 * AudioEffectFragment.a(fragment) to AudioEffectFragment.b.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.google.android.material.tabs.TabLayout;

class EffectTabSelectedListener implements TabLayout.OnTabSelectedListener
{

    final AudioEffectFragment a;

    public EffectTabSelectedListener(final AudioEffectFragment fragment) {
this.a = fragment;
    }

    /**
     * Reselecting the current tab passes nothing, so its tag is not sent again.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // The tab tag must be an Integer. A null tag throws NullPointerException on unboxing.
        AudioEffectFragment.a(a, (int) tab.getTag());
        AudioEffectFragment.b(a, AudioEffectFragment.a(a));
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

}
