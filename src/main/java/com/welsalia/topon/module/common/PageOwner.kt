/*
 * Reports a fragment's foreground state from its lifecycle, so the ad managers hold back a show
 * while the page is paused or stopped.
 */
package com.welsalia.topon.module.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** The page an ad is shown for: in the foreground while its fragment is resumed. */
class PageOwner(val fragment: Fragment) {
    /**
     * A fragment that is STARTED but not RESUMED counts as BACKGROUND.
     */
    fun currentPageState(): PageState =
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) PageState.FOREGROUND
        else PageState.BACKGROUND
}
