/*
 * Hands Java callers a new SimpleItemCallback on every call.
 */
package com.valsaria.vocoder.common

object ListHelper {
    @JvmStatic
    fun getSimpleItemCallback() = SimpleItemCallback()
}
