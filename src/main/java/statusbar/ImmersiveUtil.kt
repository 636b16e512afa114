/*
 * Each call edits the given activity's window flags or decor view visibility bits, and does
 * nothing when the activity is null.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar and window styling for the screens: the content is drawn under a transparent status
 * bar, whose icons are then set dark (light mode) or light.
 */
object ImmersiveUtil {

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent-status flag overrides statusBarColor, and the system paints
        // statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both steps are
        // needed for the transparent colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // OR keeps the bits already set; these two let the layout extend under the status bar
        // while its insets stay stable.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons for a light background. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons for a dark background. */
    @JvmStatic
    fun setLightStatusBarText(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        // Clearing only this bit leaves the layout bits from setTransparentStatusBar in place.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    @JvmStatic
    fun fullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    fun navigationBarColor(activity: Activity?, color: Int = Color.WHITE) {
        activity?.window?.navigationBarColor = color
    }
}
