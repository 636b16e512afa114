/*
 * Reads a cached device id from the app's preferences file named after the package; when there is
 * none, it derives an id and saves it.
 */
package device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import deviceid.DeviceIds
import java.util.UUID

/**
 * The id the backend knows this device by: the SHA-1 of the Android id (a random id where there is
 * none), made once and kept in the app's preferences so that every call gives the same id.
 */
object DeviceIdUtils {
    private const val KEY = "device_id"

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(app: Application): String {
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // A saved id always wins, so a later change of the Android id does not change the result.
        prefs.getString(KEY, null)?.let { return it }
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        // When sha1Hex gives null, the fallback is a random UUID with its dashes removed, 32 hex
        // digits; because it is saved, it stays fixed too.
        val id = DeviceIds.sha1Hex(androidId) ?: UUID.randomUUID().toString().replace("-", "")
        // apply writes in the background, so the id is returned without waiting for the write.
        prefs.edit().putString(KEY, id).apply()
        return id
    }
}
