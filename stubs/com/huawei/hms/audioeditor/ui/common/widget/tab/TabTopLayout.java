// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.common.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A scrolling row of text tabs; a tap selects a tab and tells the listeners. */
public class TabTopLayout extends HorizontalScrollView implements TabStrip {
    private final LinearLayout strip;
    private final List<TabStrip.OnTabSelectedListener<TabInfo<?>>> listeners = new ArrayList<>();
    private final List<TabInfo<?>> tabs = new ArrayList<>();
    private TabInfo<?> selected;

    public TabTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addOnTabSelectedListener(TabStrip.OnTabSelectedListener<TabInfo<?>> listener) {
        listeners.add(listener);
    }

    /** Shows these tabs in place of the ones before, none selected. */
    public void setTabs(List<TabInfo<?>> newTabs) {
        tabs.clear();
        tabs.addAll(newTabs);
        selected = null;
        strip.removeAllViews();
        for (TabInfo<?> tab : tabs) {
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(tab.name));
            view.setGravity(Gravity.CENTER);
            view.setPadding(tab.paddingStart, 0, tab.paddingEnd, 0);
            view.setOnClickListener(v -> select(tab));
            strip.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        restyle();
    }

    /** Selects the tab and tells the listeners. */
    public void select(TabInfo<?> tab) {
        int index = tabs.indexOf(tab);
        if (index < 0) return;
        TabInfo<?> previous = selected;
        selected = tab;
        restyle();
        for (TabStrip.OnTabSelectedListener<TabInfo<?>> listener : new ArrayList<>(listeners)) listener.onTabSelected(index, tab, previous);
    }

    private void restyle() {
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo<?> tab = tabs.get(i);
            boolean on = tab == selected;
            TextView view = (TextView) strip.getChildAt(i);
            view.setTextColor(on ? tab.selectColor : tab.normalColor);
            view.setTextSize(on ? tab.selectTextSize : tab.normalTextSize);
            view.setTypeface(on && tab.boldSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
