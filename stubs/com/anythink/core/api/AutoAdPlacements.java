// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The placements of one auto-loading ad format (interstitial or rewarded video): a placement is
 * loaded as soon as it is added and again after each show, until it is removed.
 */
public class AutoAdPlacements {
    public interface Loaded {
        void onLoaded(String placementId);
    }

    private final Map<String, Boolean> ready = new LinkedHashMap<>();
    private Loaded loaded;

    public void init(String[] placementIds, Loaded loaded) {
        this.loaded = loaded;
        add(placementIds);
    }

    public void add(String... placementIds) {
        for (String id : placementIds) {
            if (!ready.containsKey(id)) load(id);
        }
    }

    public void remove(String... placementIds) {
        for (String id : placementIds) ready.remove(id);
    }

    public boolean isReady(String placementId) {
        return Boolean.TRUE.equals(ready.get(placementId));
    }

    /** Takes the loaded ad of the placement (false when none is ready) and loads the next. */
    public boolean take(String placementId) {
        if (!isReady(placementId)) return false;
        load(placementId);
        return true;
    }

    /** A handler of the main thread, where the listeners are called. */
    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private void load(String placementId) {
        // The ad is ready at once, with no request. The SDK's auto load fetches from ad networks
        // and can report onInterstitialAutoLoadFail or onRewardVideoAutoLoadFail, which this never
        // calls.
        ready.put(placementId, true);
        Loaded target = loaded;
        if (target != null) main().post(() -> target.onLoaded(placementId));
    }
}
