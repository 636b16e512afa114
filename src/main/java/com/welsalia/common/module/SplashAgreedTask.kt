package com.welsalia.common.module

/** The splash's way on after the agreement: the next screen, then [onDone]. */
class SplashAgreedTask(private val activity: AhzySplashActivity, private val onDone: Runnable?) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.navigateNext()
        onDone?.run()
    }
}
