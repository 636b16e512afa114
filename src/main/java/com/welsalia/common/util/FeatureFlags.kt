/*
 * Keeps one process-wide Properties table read from a raw resource; until load has run, isEnabled
 * answers false for every name.
 */
package com.welsalia.common.util

import android.content.Context
import java.util.Properties

/**
 * Feature switches from the settings file that ships with the app (res/raw/feature_flags),
 * loaded when the application starts. A switch the file does not name is off.
 */
object FeatureFlags {
    private val flags = Properties()

    @JvmStatic
    fun load(context: Context) {
        // getIdentifier returns 0 when the resource is absent, and then any flags loaded earlier
        // are kept unchanged.
        val id = context.resources.getIdentifier("feature_flags", "raw", context.packageName)
        if (id == 0) return
        flags.clear()
        context.resources.openRawResource(id).use { flags.load(it) }
    }

    /**
     * The value is trimmed and compared with "true" ignoring case: " TRUE " is on, while "yes" or
     * a missing name is off.
     */
    @JvmStatic
    fun isEnabled(name: String): Boolean = flags.getProperty(name)?.trim().toBoolean()

    /**
     * Free mode (every package and member feature open without membership). It stays off: no
     * setting turns it on, so the membership checks stay in force.
     */
    @JvmStatic
    fun isFreeMode(): Boolean = false
}
