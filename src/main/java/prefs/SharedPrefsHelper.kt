/*
 * Gives access to the private preferences file named after the package and writes single values to
 * it with apply.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file, named after the package (the file the screens also write directly). */
object SharedPrefsHelper {

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        getPrefs(context).edit().putLong(key, value).apply()
    }

    /** Whether the floating window is switched on. */
    @JvmStatic
    fun setFloatStatus(context: Context, on: Boolean) {
        getPrefs(context).edit().putBoolean("sp_window_float_status", on).apply()
    }
}
