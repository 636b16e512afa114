/*
 * Draws a row of text tabs inside a horizontal scroll view, one per page of a ViewPager, and keeps
 * the selected tab styled, centred and underlined. setupWithViewPager stores the pager, listens
 * for page changes and builds the tabs. build recreates the tabs from the adapter's titles,
 * refresh restyles them after any change of page or style, and onDraw places the indicator under
 * the current tab. Tabs only exist once a pager with an adapter is set.
 */
package com.welsalia.base.widget.itab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * The maker's tab strip for a ViewPager: one tab per page title; the selected tab is drawn in the
 * selected colour and text size with the indicator under it; a tap selects its page.
 */
class IQMUITabSegment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /** Scroll: tabs keep their width and the strip scrolls; Fixed: tabs share the width. */
    enum class ScrollMode { Scroll, Fixed }

    /**
     * Holds the tab views; refresh and onDraw treat child i as the tab of page i.
     */
    private val tabs = LinearLayout(context)
    private var pager: ViewPager? = null
    private var selectedColor = Color.BLACK
    private var normalColor = Color.GRAY
    private var selectTextSize = 16
    private var normalTextSize = 14
    private var indicator: Drawable? = null
    private var indicatorBottom = 0
    private var mode = ScrollMode.Fixed

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the tab row to at least the view's width, so the equal weights of Fixed mode
        // fill it.
        isFillViewport = true
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // ViewGroups skip onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false)
    }

    /**
     * Setters return this for chaining; the colour and text size setters restyle the tabs at once,
     * while the indicator setters only redraw.
     */
    fun setSelectedColor(color: Int) = apply { selectedColor = color; refresh() }

    fun setIndicatorDrawable(drawable: Drawable?) = apply { indicator = drawable; invalidate() }

    fun setIndicatorBottom(px: Int) = apply { indicatorBottom = px; invalidate() }

    fun setTabSelectTextSize(sp: Int) = apply { selectTextSize = sp; refresh() }

    /**
     * Rebuilds all tabs, because the mode decides each tab's layout params.
     */
    fun setScrollMode(scrollMode: ScrollMode) = apply { mode = scrollMode; build() }

    fun setupWithViewPager(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Page changes, whether by swipe or by a tab tap, restyle the tabs here.
            override fun onPageSelected(position: Int) = refresh()
        })
        build()
    }

    private fun build() {
        // Clears first, so with no pager or adapter the strip is left empty.
        tabs.removeAllViews()
        val adapter = pager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding(24, 0, 24, 0)
                // A tap only moves the pager; the pager's page listener then restyles the tabs.
                setOnClickListener { pager?.currentItem = i }
            }
            // In Fixed mode each tab has width 0 and weight 1, so three tabs on a 900 px strip get
            // 300 px each; in Scroll mode each tab is as wide as its text plus the 24 px padding
            // on each side.
            val params = if (mode == ScrollMode.Fixed) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            tabs.addView(tab, params)
        }
        refresh()
    }

    private fun refresh() {
        // Without a pager, tab 0 counts as selected.
        val current = pager?.currentItem ?: 0
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            tab.isSelected = i == current
            tab.setTextColor(if (i == current) selectedColor else normalColor)
            // Sizes are in sp, so they follow the user's font scale.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (i == current) selectTextSize else normalTextSize).toFloat())
        }
        // Posted so it runs after layout has placed the tab. It scrolls the tab to the centre: a
        // tab with left 300 and width 100 in a 400 px view scrolls to 300 - 150 = 150, which shows
        // the tab from 150 to 250. When no tab exists at the current index, nothing scrolls.
        tabs.getChildAt(current)?.let { post { smoothScrollTo(it.left - (width - it.width) / 2, 0) } }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn without a pager, a tab at the current index, or an indicator.
        val tab = tabs.getChildAt(pager?.currentItem ?: return) ?: return
        val drawable = indicator ?: return
        // A drawable without its own size takes the tab's width and a height of 6 px.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: tab.width
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 6
        // Centres the indicator under the tab: a width of 40 under a tab with left 100 and width
        // 120 gives left 140 and right 180.
        val left = tab.left + (tab.width - w) / 2
        // indicatorBottom lifts the indicator that many pixels above the view's bottom edge.
        val bottom = height - indicatorBottom
        drawable.setBounds(left, bottom - h, left + w, bottom)
        drawable.draw(canvas)
    }
}
