/*
 * initView converts the HTML content to spans, swaps each link for an app span chosen by its href,
 * and wires both buttons; back and outside taps cannot close the dialog.
 */
package app.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.base.BaseDialog
import com.welsalia.common.module.AhzySplashActivity
import holder.ViewHolder

/**
 * The first launch's request to accept the user agreement and privacy policy. Its text links the
 * two documents ([AgreementSpan]) and any other page ([HtmlLinkSpan]); accepting goes on through
 * [AgreementClickListener], declining closes the app.
 */
class AgreementDialog : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_agreement

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun initView(holder: ViewHolder) {
        // The cast ties the dialog to AhzySplashActivity; shown over any other activity it throws
        // ClassCastException.
        val activity = requireActivity() as AhzySplashActivity
        val content = holder.getView<TextView>(R.id.tv_content)
        content.text = linkText(getString(R.string.agreement_dialog_content))
        // Without LinkMovementMethod the spans would not receive taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        holder.getView<TextView>(R.id.tv_agree).setOnClickListener(AgreementClickListener(this, activity))
        holder.getView<TextView>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            activity.finish()
        }
    }

    private fun linkText(html: String): CharSequence {
        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
        // The spans are fetched once before the loop, so swapping them inside it does not disturb
        // the iteration; e.g. href "#privacy" becomes an AgreementSpan with 1.
        for (link in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(link)
            val end = text.getSpanEnd(link)
            // The link's visible text becomes the span's title.
            val title = text.subSequence(start, end).toString()
            val span = when (link.url) {
                "#agreement" -> AgreementSpan(requireContext(), 0, title)
                "#privacy" -> AgreementSpan(requireContext(), 1, title)
                else -> HtmlLinkSpan(requireContext(), null, link.url, title)
            }
            // Removing the URLSpan leaves only the replacement to handle taps over the same range.
            text.removeSpan(link)
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
