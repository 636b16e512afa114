// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AutoAdPlacements;

/** Interstitial ads that load by themselves; show() reports onInterstitialAdShow, then onInterstitialAdClose. */
public final class ATInterstitialAutoAd {
    private static final AutoAdPlacements PLACEMENTS = new AutoAdPlacements();

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        PLACEMENTS.init(placementIds, listener == null ? null : listener::onInterstitialAutoLoaded);
    }

    public static void addPlacementId(String... placementIds) {
        PLACEMENTS.add(placementIds);
    }

    public static void removePlacementId(String... placementIds) {
        PLACEMENTS.remove(placementIds);
    }

    public static boolean isAdReady(String placementId) {
        return PLACEMENTS.isReady(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!PLACEMENTS.take(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId);
        // Nothing is drawn and the activity goes unused. The SDK shows the ad over it and reports
        // the close only when the user dismisses the ad.
        AutoAdPlacements.main().post(() -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
