/*
 * Application entry point that records the live instance, then starts dependency injection with
 * the view-model and network modules before any component needs them.
 */
package com.valsaria.vocoder

import app.di.KoinModules
import com.welsalia.common.AhzyApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MyApplication : AhzyApplication() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /** The voice that was playing, replayed after a short loss of audio focus. */
        var currentTag: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // One Koin context per application: a host that makes a new application in the same
        // process (each Robolectric test does) replaces the previous one.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(KoinModules.viewModelModule, KoinModules.networkModule)
        }
    }
}
