/*
 * Makes ViewPager swiping switchable. While scrollable is false, both touch handlers return false,
 * so the pager neither intercepts nor consumes touches and pages change only from code. scrollable
 * starts false, as boolean fields default, until setScrollable(true).
 */
package com.valsaria.vocoder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    public boolean scrollable;


    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public MyViewPager(Context context) {
        super(context);
    }

    /** The constructor a layout inflates the pager with. */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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
