// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AutoAdPlacements;

/**
 * Rewarded videos that load by themselves; show() plays one to its end: onRewardedVideoAdPlayStart,
 * onRewardedVideoAdPlayEnd, onReward, then onRewardedVideoAdClosed.
 */
public final class ATRewardVideoAutoAd {
    private static final AutoAdPlacements PLACEMENTS = new AutoAdPlacements();

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        PLACEMENTS.init(placementIds, listener == null ? null : listener::onRewardVideoAutoLoaded);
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

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!PLACEMENTS.take(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId);
        // Nothing plays and the activity goes unused. The SDK plays the video over it and calls
        // onReward only when the viewer earns it.
        AutoAdPlacements.main().post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
