package app.ui

import android.webkit.WebViewClient

/** The agreement page's client: links open inside the page rather than in a browser. */
class WebPageCallback : WebViewClient()
