// Stand-in for the AnyThink (TopOn) ads SDK, which no public registry serves. No ad service is
// rebuilt: ads always fill, and showing one calls the listeners in their order on the main thread.
package com.anythink.splashad.api;

/** How a splash ad ended: skipped by the user or run to its end. */
public class ATSplashAdExtraInfo {
    private final boolean skipped;

    public ATSplashAdExtraInfo(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isSkipped() {
        return skipped;
    }
}
