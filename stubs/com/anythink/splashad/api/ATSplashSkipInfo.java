// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.splashad.api;

import android.view.View;

/** The app's own skip button for a splash ad: a tap on it ends the ad. */
public class ATSplashSkipInfo {
    final View skipView;

    public ATSplashSkipInfo(View skipView) {
        this.skipView = skipView;
    }
}
