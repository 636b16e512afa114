package app.floatwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The short rounded bar under the selected tab of the home page's tab strip. */
class TabIndicatorDrawable(context: Context) : GradientDrawable() {
    init {
        val density = context.resources.displayMetrics.density
        setColor(Color.parseColor("#FF2ECC71"))
        cornerRadius = 2 * density
        setSize((16 * density).toInt(), (4 * density).toInt())
    }
}
