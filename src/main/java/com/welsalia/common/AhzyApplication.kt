/*
 * Loads the feature flags and gives UserSession the application context at start-up; the start
 * after agreement only runs the splash task, and a subclass may add its own work around it.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.module.SplashAgreedTask
import com.welsalia.common.util.FeatureFlags

/** The maker's application: what may only start once the user has accepted the agreement. */
open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FeatureFlags.load(this)
        // Must run before UserSession.logout, which does nothing without a stored context.
        UserSession.init(this)
    }

    /** Runs [task] (the splash's way on) once the agreement is accepted and stored. */
    open fun startAfterAgreement(task: SplashAgreedTask) {
        task.run()
    }
}
