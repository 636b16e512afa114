/*
 * Clickable span that opens the user agreement when type is 0, and the privacy policy page in
 * WebPageFragment for any other type. It draws in the theme's primary color with no underline.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valsaria.vocoder.R
import com.welsalia.common.StringUtils
import com.welsalia.common.module.web.WebPageFragment

class AgreementSpan(val context: Context, val type: Int, val url: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // Only type 1 on the vivo channel installs a WebPageCallback into WebPageFragment's shared
        // static callback before launch. Other non-zero types open the privacy page without one.
        if (type == 1) {
            if (StringUtils.getChannel(context).equals("vivo")) {
                WebPageFragment.callback = WebPageCallback()
            }
        }
        WebPageFragment.Launcher.start(context, context.getString(if (type == 0) R.string.user_agreement_html else R.string.privacy_policy_html), url, false, null, true, true)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val arr = context.obtainStyledAttributes(
                intArrayOf(
                    android.R.attr.colorPrimary,
                )
            )
            // Falls back to green when the theme defines no colorPrimary, and any exception while
            // styling is only printed.
            ds.color = arr.getColor(0, Color.GREEN)
            arr.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
