/*
 * All adapters but setImageUrl act at once; setImageUrl starts a daemon download thread per call
 * and applies the result later through view.post.
 */
package bindingadapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.net.URL
import java.util.WeakHashMap
import kotlin.concurrent.thread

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
        // An empty string is skipped like null; malformed text makes parseColor throw
        // IllegalArgumentException.
        if (!color.isNullOrEmpty()) view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** The address each image view was last given, so a late download does not overwrite a newer one. */
    private val requested = WeakHashMap<ImageView, String>()

    /** Shows the image at [url], downloaded off the main thread; an empty address clears the view. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        // Recorded even for an empty address, so a download still running for an older address is
        // later dropped.
        requested[view] = url
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        thread(isDaemon = true) {
            // Any failure to open or decode gives null, and the view then keeps its current image.
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            // Runs on the view's thread; e.g. request A then B, and if A finishes last, requested
            // holds B, so A is dropped.
            view.post { if (bitmap != null && requested[view] == url) view.setImageBitmap(bitmap) }
        }
    }
}
