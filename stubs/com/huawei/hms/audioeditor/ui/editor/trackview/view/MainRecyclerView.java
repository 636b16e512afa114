// Stand-in for Huawei's audio editor UI (no registry serves it): only the entry points that the
// decompiled dispatchers under com/huawei call. The editor itself is not rebuilt: they do nothing.
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class MainRecyclerView extends RecyclerView {
    public MainRecyclerView(Context context) {
        super(context);
    }

    public static void d(MainRecyclerView view, String value) {
    }

    public static void e(MainRecyclerView view, Integer value) {
    }

}
