package com.valsaria.vocoder.widget;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Swiping is off unless scrollable is true, and it starts false. While off, touches are neither
 * intercepted nor consumed, so they stay with the children and parents.
 */
public class MyViewPager extends ViewPager {
    public boolean scrollable;


    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    protected MyViewPager() {
        super(null);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
