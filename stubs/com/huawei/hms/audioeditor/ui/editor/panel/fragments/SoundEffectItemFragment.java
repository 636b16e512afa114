// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

import java.util.List;

/**
 * One page of SoundEffectPanelFragment: names its category. The sounds of a category come from the
 * editor's materials service, which is not rebuilt, so the entry points below do nothing.
 */
public class SoundEffectItemFragment extends BaseFragment {
    private static final String KEY_CATEGORY = "category";

    public static SoundEffectItemFragment newInstance(String category) {
        SoundEffectItemFragment fragment = new SoundEffectItemFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = new TextView(requireContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setText(requireArguments().getString(KEY_CATEGORY));
        return view;
    }

    public static void j(SoundEffectItemFragment fragment, List list) {
    }

    public static void p(SoundEffectItemFragment fragment, com.huawei.hms.audioeditor.ui.common.bean.b_2 bean) {
    }

    public static void D(SoundEffectItemFragment fragment, View view) {
    }

    public static void o(SoundEffectItemFragment fragment, Boolean value) {
    }
}
