package bindingadapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The binding adapters the layouts' bindings call. */
object ViewBindingAdapters {
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        if (resId != 0) view.setImageResource(resId)
    }

    /** Shows the view when [visible], else removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets a colour given as "#RRGGBB"/"#AARRGGBB"; null keeps the current one. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        if (!color.isNullOrEmpty()) view.setTextColor(Color.parseColor(color))
    }
}
