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
 * The editor's panels. Set before the panel builds its view: a the activity, c the view-model
 * factory, d the navigation. A panel binds its views in a(View), names its layout in b(), loads
 * in c(), wires events in d() and makes its view models in e().
 */
public class BaseFragment extends Fragment {
    protected FragmentActivity a;
    protected ViewModelProvider.Factory c;
    protected Navigator d;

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
        a = requireActivity();
        c = ViewModelProvider.AndroidViewModelFactory.getInstance(a.getApplication());
        d = new Navigator(this);
    }

    public void a(View rootView) {
    }

    public int b() {
        return 0;
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
