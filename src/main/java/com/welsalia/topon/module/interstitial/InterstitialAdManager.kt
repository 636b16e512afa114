/*
 * Ties one page's interstitial to the ad SDK's auto-loading API. loadAd fills placementIds,
 * registers them with the SDK and calls show. show picks the first ready placement in insertion
 * order and shows it only while the page is in the foreground; otherwise it sets waitingForLoad.
 * The load listener calls show again when a registered placement loads while a show is pending.
 * eventListener relays show, click and close to the global callback, and close and video errors to
 * the page's listener.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.fragment.app.Fragment
import ads.TopOnHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.common.PageOwner
import com.welsalia.topon.module.common.PageState

/**
 * A page's interstitial ad on the auto-loading interstitial placements the splash configured
 * ([TopOnHolder.placementIds]). [loadAd] registers them and shows a loaded ad while the page is in
 * the foreground; when none is ready yet, the first one that loads is shown. The page removes
 * [placementIds] when it goes.
 */
class InterstitialAdManager(
    val activity: Activity,
    fragment: Fragment,
    private val listener: InterstitialAdListener,
) {
    val owner = PageOwner(fragment)
    /**
     * A LinkedHashSet keeps registration order for show and refuses duplicates, which loadAd
     * relies on to register only new ids.
     */
    val placementIds: MutableCollection<String> = LinkedHashSet()
    /**
     * True after a show attempt found no ready ad or a page in the background; every show call
     * sets it again.
     */
    var waitingForLoad = false

    val eventListener = object : ATInterstitialAutoEventListener {
        override fun onInterstitialAdShow(info: ATAdInfo?) {
            TopOnHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, info)
        }

        override fun onInterstitialAdClicked(info: ATAdInfo?) {
            TopOnHolder.globalCallBack?.onAdClick(TopOnGlobalCallBack.AdType.INTERSTITIAL, info)
        }

        // The page hears of the close before the global callback does.
        override fun onInterstitialAdClose(info: ATAdInfo?) {
            listener.onInterstitialAdClose(info)
            TopOnHolder.globalCallBack?.onAdDismiss(TopOnGlobalCallBack.AdType.INTERSTITIAL, info)
        }

        override fun onInterstitialAdVideoError(error: AdError?) {
            listener.onInterstitialAdVideoError(error)
        }
    }

    private val loadListener = object : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String) {
            // Only a registered placement that loads while a show is pending triggers another
            // attempt; if the page is still in the background, waitingForLoad stays true for the
            // next load.
            if (waitingForLoad && placementId in placementIds) show()
        }

        override fun onInterstitialAutoLoadFail(placementId: String, error: AdError?) {
            // A load failure goes only to the global callback and leaves waitingForLoad as it was.
            TopOnHolder.globalCallBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, error)
        }
    }

    /** [width]: the ad's width in px, for ad sources that size their view (the SDK stand-in sizes none). */
    fun loadAd(@Suppress("UNUSED_PARAMETER") width: Int) {
        val ids = TopOnHolder.placementIds(TopOnGlobalCallBack.AdType.INTERSTITIAL)
        // While the set is empty the SDK is initialised with every placement. If that list was
        // empty too, the set stays empty and the next call initialises again.
        if (placementIds.isEmpty()) {
            placementIds.addAll(ids)
            ATInterstitialAutoAd.init(activity, ids.toTypedArray(), loadListener)
        } else {
            // Only ids that are new to the set reach the SDK: with {a, b} held and ids [b, c],
            // only c is added.
            ids.filter { placementIds.add(it) }.forEach { ATInterstitialAutoAd.addPlacementId(it) }
        }
        show()
    }

    private fun show() {
        // Each placement is asked isAdReady in the set's order, and the first ready one is shown.
        val ready = placementIds.firstOrNull { ATInterstitialAutoAd.isAdReady(it) }
        // A show needs both a ready ad and a resumed page; if either is missing, the manager waits
        // for the next load.
        waitingForLoad = ready == null || owner.currentPageState() != PageState.FOREGROUND
        if (!waitingForLoad) ATInterstitialAutoAd.show(activity, ready, eventListener)
    }
}
