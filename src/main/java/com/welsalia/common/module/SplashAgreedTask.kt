/*
 * Starts the splash ad flow unless the splash is already closing; onDone runs in either case,
 * straight after.
 */
package com.welsalia.common.module

import ads.callbacks.SplashAdNavigator

/** The splash's way on after the agreement: its splash ad, then the next screen; [onDone] once started. */
class SplashAgreedTask(private val activity: AhzySplashActivity, private val onDone: Runnable?) : Runnable {
    override fun run() {
        if (!activity.isFinishing) SplashAdNavigator.start(activity)
        onDone?.run()
    }
}
