/*
 * A RelativeLayout that builds its two children in code: a 48 dp square back arrow centred
 * vertically at the start, and a title centred in the whole header.
 */
package com.valsaria.vocoder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valsaria.vocoder.R

/** The page header: a back arrow at the left and the page's title in the middle. */
class HeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * Pixels per dp: at density 3, 48 dp becomes 144 px.
     */
    private val dp = resources.displayMetrics.density
    private val backView = ImageView(context).apply {
        setImageResource(R.mipmap.ic_left_white_back)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        contentDescription = "返回"
    }
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // The ARGB literal does not fit in an Int, so it is written as a Long and converted; the
        // result is an opaque dark grey.
        setTextColor(0xFF333333.toInt())
        gravity = Gravity.CENTER
    }

    init {
        minimumHeight = (48 * dp).toInt()
        addView(backView, LayoutParams((48 * dp).toInt(), (48 * dp).toInt()).apply { addRule(CENTER_VERTICAL) })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    /**
     * This method and setBackAndTitle both set the arrow's single click listener, so whichever
     * runs later wins.
     */
    fun setOnLeftImageViewClickListener(listener: View.OnClickListener?) = backView.setOnClickListener(listener)

    /** The back arrow runs [back]; the header shows [title]. */
    fun setBackAndTitle(back: () -> Unit, title: String) {
        backView.setOnClickListener { back() }
        titleView.text = title
    }
}
