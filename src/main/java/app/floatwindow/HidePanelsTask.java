/*
 * Hides all six panel views in one pass, whichever was open, so the bar is left with no panel
 * showing.
 */
package app.floatwindow;

import android.view.View;

/** Kind 1: a tap on the floating bar itself folds away the open panel. */
public final class HidePanelsTask implements Runnable {
    public final FloatWindow floatWindow;
    public final int kind;

    public HidePanelsTask(FloatWindow floatWindow, int kind) {
        this.floatWindow = floatWindow;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FloatWindow fw = floatWindow;
        View[] panels = {fw.whineView, fw.whineListView, fw.worksAdapterView, fw.worksListView,
                fw.collectAdapterView, fw.collectListView};
        for (View panel : panels) {
            // GONE rather than INVISIBLE, so the panels also give up their layout space; a null
            // panel field throws NullPointerException here.
            panel.setVisibility(View.GONE);
        }
    }
}
