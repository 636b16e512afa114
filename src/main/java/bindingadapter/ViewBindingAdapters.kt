package bindingadapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.net.URL
import java.util.concurrent.Executors

/** The binding adapters the layouts' bindings call. */
object ViewBindingAdapters {
    private val loader = Executors.newSingleThreadExecutor()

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

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /** Loads the picture at [url] off the main thread and shows it when the view still wants it. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        view.tag = url
        if (url.isNullOrEmpty()) return
        loader.execute {
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) view.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }
}
