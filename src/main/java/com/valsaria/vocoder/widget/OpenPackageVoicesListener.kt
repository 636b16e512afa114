/*
 * The reverse of the tab handler: hides the left panel, shows the right one and calls
 * setViewRight(true). It then fetches the package's voices by id on the main dispatcher and passes
 * them to a VoicePackageCallback for the view; no sign-in check is made here.
 */
package com.valsaria.vocoder.widget

import android.view.View
import app.floatwindow.VoicePackageCallback
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.utils.FetchVoiceList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Kind 6: a voice package tapped in the favourites panel opens the list of its voices. */
class OpenPackageVoicesListener(@JvmField val target: Any, @JvmField val kind: Int) : (VPackageBean) -> Unit {
    override fun invoke(bean: VPackageBean) {
        val view = target as MyFloatCollectView
        view.leftPanel.visibility = View.GONE
        view.rightPanel.visibility = View.VISIBLE
        view.setViewRight(true)
        MainScope().launch { FetchVoiceList(bean.id) { VoicePackageCallback(view).invoke(it) } }
    }
}
