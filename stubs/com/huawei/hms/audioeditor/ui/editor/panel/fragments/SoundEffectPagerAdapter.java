// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;

import java.util.List;

/** The pages of SoundEffectPanelFragment: one SoundEffectItemFragment per category. */
public class SoundEffectPagerAdapter extends FragmentStateAdapter {
    private final List<MaterialsCutContent> categories;

    public SoundEffectPagerAdapter(SoundEffectPanelFragment panel, FragmentManager fragmentManager, Lifecycle lifecycle,
             List<MaterialsCutContent> categories) {
        super(fragmentManager, lifecycle);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return SoundEffectItemFragment.newInstance(categories.get(position).getContentName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
