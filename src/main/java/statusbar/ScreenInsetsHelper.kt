/*
 * Reads the platform's status_bar_height dimension; a null context, or a missing resource for
 * which getIdentifier returns 0, gives 0 pixels.
 */
package statusbar

import android.content.Context

object ScreenInsetsHelper {

    /** The status bar height in pixels, for padding content drawn under a transparent bar. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
