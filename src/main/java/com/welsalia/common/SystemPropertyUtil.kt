/*
 * Reads a system property through reflection on the hidden android.os.SystemProperties class.
 */
package com.welsalia.common

object SystemPropertyUtil {
    /** The system property key, or def when it is unset or cannot be read. */
    @JvmStatic
    fun getProperty(key: String, def: String): String? = try {
        // invoke gets a null receiver because get is static; any failure in the reflection returns
        // def.
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, def) as String?
    } catch (e: Exception) {
        def
    }
}
