/*
 * Singleton holder of the floating window: show creates and shows a FloatWindow for the given
 * activity unless floatVisible is set or the activity is null, and hide closes the window, drops
 * it and clears floatVisible.
 */
package com.valsaria.vocoder.utils;

import androidx.fragment.app.FragmentActivity;

import app.floatwindow.FloatWindow;

/**
 * Holds the one floating window: show(activity) builds and adds it, hide() closes and removes it.
 * floatVisible is true while the window is on screen.
 */
public final class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    public boolean floatVisible = false;
    public FloatWindow floatWindow;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentActivity activity) {
        if (floatVisible || activity == null) {
            return;
        }
        floatWindow = new FloatWindow(activity);
        floatWindow.show();
    }

    public void hide() {
        if (floatWindow != null) {
            floatWindow.close();
            floatWindow = null;
        }
        // Reset even when no window exists, so hide can be called any number of times.
        floatVisible = false;
    }
}
