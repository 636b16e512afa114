/*
 * A tab bar that wires itself: every child added, whether from XML or in code, gets a click
 * listener that calls check with the child's id. check marks the matching children as selected and
 * the rest as not, then reports the id to the listener.
 */
package com.valsaria.vocoder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The bottom tab bar of the home host: its children are the tabs. A tapped tab is checked (shown
 * selected) and reported to the listener with its id and this container.
 */
public class HomeTabGroup extends LinearLayout {

    public interface OnTabCheckChangedListener {
        void selectTab(int tabId, ViewGroup layout);
    }

    /**
     * check walks this field's children, but the click listeners sit on this group's own children;
     * pointing the field elsewhere makes selection follow the other group.
     */
    public ViewGroup tabContainer = this;
    private OnTabCheckChangedListener listener;

    public HomeTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> check(v.getId()));
    }

    public void setOnTabCheckChangedListener(OnTabCheckChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the tab with this id as selected and tells the listener; View.NO_ID checks none. */
    public void check(int tabId) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View child = tabContainer.getChildAt(i);
            // Every child is updated, so a tap on the tab that is already selected still tells the
            // listener again.
            child.setSelected(child.getId() == tabId);
        }
        if (listener != null && tabId != View.NO_ID) {
            listener.selectTab(tabId, tabContainer);
        }
    }
}
