/*
 * Builds a page from its arguments: an optional toolbar, then a WebView that fills the rest and
 * either loads a link or renders HTML text. Launcher puts the options in as extras and starts the
 * page through IntentBuilder.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import navigation.IntentBuilder
import statusbar.ImmersiveUtil

/**
 * Shows a web page (`url`) or HTML text (`html`, or a `url` that is not a link) with an optional
 * bar holding the `title` and a back arrow. [callback], when set, is the page's WebViewClient.
 */
class WebPageFragment : Fragment() {

    object Launcher {
        @JvmStatic
        fun start(context: Context, url: String, title: String?, needClose: Boolean, closeColor: Int?,
                  needToolbar: Boolean, needStatusBar: Boolean) {
            IntentBuilder(context)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("need_close", needClose)
                .putExtra("close_color", closeColor)
                .putExtra("need_toolbar", needToolbar)
                .putExtra("need_status_bar", needStatusBar)
                .start(WebPageFragment::class.java)
        }
    }

    companion object {
        /**
         * Shared by every page created while it is set; null gives a plain WebViewClient.
         */
        @JvmField
        var callback: WebViewClient? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments read as their defaults, so the toolbar and the status bar are both
        // shown.
        val args = arguments ?: Bundle()
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A need_status_bar of false makes the page full screen.
        if (!args.getBoolean("need_status_bar", true)) ImmersiveUtil.fullScreen(activity)
        if (args.getBoolean("need_toolbar", true)) {
            root.addView(Toolbar(requireContext()).apply {
                title = args.getString("title")
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                // The back arrow acts like the back key for the whole activity.
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            })
        }
        val web = WebView(requireContext())
        web.webViewClient = callback ?: WebViewClient()
        val url = args.getString("url")
        val html = args.getString("html") ?: url.takeUnless { isLink(it) }
        // There is no base URL, so relative links in the HTML do not resolve.
        if (html != null) web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        else if (url != null) web.loadUrl(url)
        root.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    /**
     * A case-sensitive prefix check for http, https and file only.
     */
    private fun isLink(url: String?) =
        url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://"))
}
