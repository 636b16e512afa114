/*
 * draw() sizes a bar from density and the current bounds, centres it horizontally on the bottom
 * edge and rounds its ends to half its height.
 */
package app.floatwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** The selected tab's mark under its title: a short rounded bar. */
class TabIndicatorDrawable(context: Context) : Drawable() {
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB300.toInt() }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        // Clamped to the bounds; e.g. density 3 with 100x30 px bounds gives a 60x12 px bar, while
        // bounds 40 px wide give a 40 px bar.
        val width = minOf(bounds.width().toFloat(), 20 * density)
        val height = minOf(bounds.height().toFloat(), 4 * density)
        rect.set(bounds.exactCenterX() - width / 2, bounds.bottom - height, bounds.exactCenterX() + width / 2, bounds.bottom.toFloat())
        canvas.drawRoundRect(rect, height / 2, height / 2, paint)
    }

    /**
     * Truncated to whole pixels, e.g. density 2.625 gives 10.
     */
    override fun getIntrinsicHeight(): Int = (4 * density).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
