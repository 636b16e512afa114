// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialAutoEventListener {
    void onInterstitialAdShow(ATAdInfo info);

    void onInterstitialAdClicked(ATAdInfo info);

    void onInterstitialAdClose(ATAdInfo info);

    void onInterstitialAdVideoError(AdError error);
}
