/*
 * Handles taps on the favourites panel's tab views. Every tap first shows the left panel, hides
 * the right one and calls setViewRight(false); the tapped id then picks the tab.
 */
package com.valsaria.vocoder.widget

import android.app.Application
import android.view.View
import app.floatwindow.CollectVoicesCallback
import com.valsaria.vocoder.R
import com.valsaria.vocoder.utils.FetchCollectVoices
import com.welsalia.common.UserSession
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Kind 1: the favourites panel's tabs and back arrow. The left tab lists the collected voices, the
 * right tab the collected voice packages; back returns from a package's voices to the list.
 */
class CollectTabClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = target as MyFloatCollectView
        view.leftPanel.visibility = View.VISIBLE
        view.rightPanel.visibility = View.GONE
        view.setViewRight(false)
        when (v.id) {
            R.id.layout_work -> {
                // Tab 0 reloads its list from the server on every tap.
                view.selectTab(0)
                view.loadFromServer()
            }
            R.id.layout_whine -> {
                view.selectTab(1)
                // When signed out, the tab is selected but nothing is fetched; when signed in, the
                // fetch runs on the main dispatcher and hands its result to a
                // CollectVoicesCallback for this view.
                if (UserSession.getUser(view.viewContext) != null) {
                    val app = view.viewContext.applicationContext as Application
                    MainScope().launch { FetchCollectVoices(app) { CollectVoicesCallback(view).invoke(it) } }
                }
            }
        }
    }
}
