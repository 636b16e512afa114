/*
 * Player callback created for each play broadcast; it swaps the floating window's play and pause
 * icons. Start shows the pause icon, while complete and stop show the play icon. Each callback
 * loads the drawable, sets its bounds and posts the label change to the UI thread, where views
 * must be changed.
 */
package app.floatwindow;

import android.graphics.drawable.Drawable;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.utils.AudioPlayerManager;

public final class PlaybackStateListener implements AudioPlayerManager.PlayerCallback {

    public final FloatWindow floatWindow;

    public PlaybackStateListener(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
    }

    @Override
    public final void onComplete() {
        // 调整图标大小
        // Complete and stop both show the play icon; only start shows pause.
        Drawable drawable = floatWindow.activity.getDrawable(R.drawable.ic_float_play);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());

        floatWindow.activity.runOnUiThread(new CompletedPlayIconTask(2, this, drawable));
    }

    @Override
    public final void onStart() {
        // 调整图标大小
        Drawable drawable = floatWindow.activity.getDrawable(R.drawable.ic_float_pause);
        // Bounds are required because ShowPlayIconTask uses setCompoundDrawables, which draws a
        // drawable only within the bounds already set on it.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());

        floatWindow.activity.runOnUiThread(new ShowPlayIconTask(this, drawable));
    }

    @Override
    public final void onStop() {
        // 调整图标大小
        Drawable drawable = floatWindow.activity.getDrawable(R.drawable.ic_float_play);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());

        floatWindow.activity.runOnUiThread(new ShowPlayIconTask(this, drawable));
    }
}
