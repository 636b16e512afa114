/*
 * Clickable span for a link in rendered text. An href with an http, https or file scheme opens as
 * a URL in WebPageFragment. Any other href is passed to WebPageFragment as raw HTML content under
 * the given title. The span draws in the given color, or in the theme's primary color when none is
 * given, and never underlines.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import navigation.IntentBuilder

class HtmlLinkSpan(val context: Context, val color: Int?, val href: String, val title: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        if (href.startsWith("http://") || href.startsWith("https://") || href.startsWith("file://")
        ) {
            WebPageFragment.Launcher.start(context, href, title, false, null, true, true)
        }
        else {
            // 不是链接时作为 HTML 内容打开
            val builder = IntentBuilder(context)
            builder.putExtra("title", title)
            builder.putExtra("html", href)
            builder.putExtra("need_close", false)
            builder.putExtra("need_toolbar", true)
            builder.putExtra("need_status_bar", true)
            builder.putExtra("close_color", null)
            builder.start(WebPageFragment::class.java)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            if (color != null) {
                ds.color = color
            } else {
                // Green is used when the theme defines no colorPrimary.
                val arr = context.obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.colorPrimary,
                    )
                )
                ds.color = arr.getColor(0, Color.GREEN)
                arr.recycle()
            }
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
