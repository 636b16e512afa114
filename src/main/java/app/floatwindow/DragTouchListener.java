/*
 * Touch handler that lets the user drag the floating window. On release it either snaps the window
 * to the nearer side edge or treats the touch as a click. The down event records the touch point
 * and time, move events rewrite the window's layout params through FloatWindow.updateLayout, and
 * the up event compares the hold time with 100 ms.
 */
package app.floatwindow;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import com.valsaria.vocoder.module.member.AnimatorUpdateHandler;

public final class DragTouchListener implements View.OnTouchListener {

    /**
     * Touch position inside the view at ACTION_DOWN, subtracted from raw screen coordinates so the
     * window's corner follows the finger without jumping.
     */
    public int downX;
    public int downY;
    public long downTime;
    public int targetX;
    public final FloatWindow floatWindow;

    public DragTouchListener(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int)event.getX();
                downY = (int)event.getY();
                downTime = System.currentTimeMillis();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves of 2 pixels or less on both axes are ignored, so a tap does not shift the
                // window.
                if (Math.abs(downX - event.getX()) > 2 || Math.abs(downY - event.getY()) > 2) {
                    floatWindow.layoutParams.x = (int)(event.getRawX() - downX);
                    floatWindow.layoutParams.y = (int)(event.getRawY() - downY);
                    FloatWindow.updateLayout(floatWindow);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 按住超过100ms视为拖动结束，吸附到屏幕左右边缘；否则当作点击
                if (System.currentTimeMillis() - downTime > 100) {
                    // Docks right when the window's centre is at or past the screen's middle. With
                    // a 1080-pixel display and a 200-pixel container, x = 450 gives 550 >= 540, so
                    // targetX = 880 and isRightDocked becomes true.
                    if ((floatWindow.layoutParams.x + floatWindow.container.getMeasuredWidth() /2) >= floatWindow.windowManager.getDefaultDisplay().getWidth() / 2) {
                        targetX = floatWindow.windowManager.getDefaultDisplay().getWidth() - floatWindow.container.getMeasuredWidth();
                        floatWindow.isRightDocked = true;
                    } else {
                        targetX = 0;
                        floatWindow.isRightDocked = false;
                    }
                    floatWindow.animator = ValueAnimator.ofInt(floatWindow.layoutParams.x, targetX)
                            .setDuration(Math.abs(floatWindow.layoutParams.x - targetX));
                    floatWindow.animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
                    floatWindow.animator.start();
                } else {
                    // Because this handler returns true for every event, a short touch calls the
                    // view's own click listener itself, reading it from View's private listener
                    // fields by reflection. Any exception there is only printed, and no click
                    // happens.
                    try {
                        Field listenerField = View.class.getDeclaredField("mListenerInfo");
                        listenerField.setAccessible(true);
                        Object listenerObj = listenerField.get(v);
                        Class listenerInfo = listenerObj.getClass();


                        Field onclickField = listenerInfo.getDeclaredField("mOnClickListener");
                        onclickField.setAccessible(true);
                        Object obj = onclickField.get(listenerObj);
                        if (obj instanceof View.OnClickListener) {
                            ((View.OnClickListener)obj).onClick(v);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return true;
    }
}
