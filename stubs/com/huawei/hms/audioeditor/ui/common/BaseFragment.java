// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The editor's panels. Set before the panel builds its view: the activity, the view-model factory
 * and the navigation. A panel binds its views in initView, names its layout in getContentViewId,
 * loads in initData, wires events in initEvent and makes its view models in initViewModels.
 */
public class BaseFragment extends Fragment {
    protected FragmentActivity activity;
    protected ViewModelProvider.Factory viewModelFactory;
    protected Navigator navigator;

    /** The host's navigation between the editor's menu and its panels. */
    public static class Navigator {
        private final Fragment panel;
        private int destination;

        Navigator(Fragment panel) {
            this.panel = panel;
        }

        /** Goes to the destination: the panel closes and the menu under it shows again. */
        public void navigate(int destinationId) {
            destination = destinationId;
            if (panel.isAdded()) panel.getParentFragmentManager().beginTransaction().remove(panel).commit();
        }

        public int getDestination() {
            return destination;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
        viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        navigator = new Navigator(this);
    }

    public void initView(View rootView) {
    }

    public int getContentViewId() {
        return 0;
    }

    public void initData() {
    }

    public void initEvent() {
    }

    public void initViewModels() {
    }
}
