/*
 * Extends NestedScrollView to report a zero scroll delta whenever a child rectangle asks to be
 * brought on screen, so focus changes leave the scroll position where it is. Scroll changes pass
 * straight to the base class.
 */
package com.valsaria.vocoder.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import app.floatwindow.ScrollViewListener;

public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

    }


    @Override
    public final int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // 禁止根据 EditText 获得焦点自动滚动，避免页面跳转
        return 0;
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    }
}
