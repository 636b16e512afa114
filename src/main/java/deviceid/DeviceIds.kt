/*
 * Picks a device-identifier provider for the current phone and bundles assorted static helpers.
 * getProvider checks manufacturer, brand and ROM system properties in a fixed order to choose a
 * vendor provider. It then falls back to two generic providers and finally to a DeviceIds, caching
 * the choice in cachedProvider so later calls skip detection. As an IdProvider, DeviceIds never
 * supplies an id; it also merges Joiners and reads an id column from a content provider. The
 * companion adds date patterns, intent and storage checks, SHA-1 hex, sRGB color blending, file
 * reading and big-endian byte conversion.
 */
package deviceid

import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.welsalia.common.SystemPropertyUtil
import com.github.gzuliyujiang.oaid.OAIDException
import com.huawei.secure.android.common.intent.SafeIntent
import combine.Combiner
import component.Component
import org.koin.core.module.Module
import flyme.MeizuIdProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import oaid.IdCallback
import oaid.IdProvider
import oaidimpl.AsusIdProvider
import oaidimpl.CoolpadIdProvider
import oaidimpl.FreemeIdProvider
import oaidimpl.HuaweiIdProvider
import oaidimpl.LenovoIdProvider
import oaidimpl.NubiaIdProvider
import oaidimpl.OppoIdProvider
import oaidimpl.PrimaryFallbackIdProvider
import oaidimpl.PrizeIdProvider
import oaidimpl.SamsungIdProvider
import oaidimpl.SecondaryFallbackIdProvider
import oaidimpl.VivoIdProvider
import oaidimpl.XiaomiIdProvider
import query.IdQuery
import securelog.SecureLog
import com.valsaria.vocoder.utils.EmptyUtils
import task.Task
import text.Joiner

class DeviceIds : Combiner, Task, Component, IdQuery, IdProvider {
    override fun isSupported() = false
    override fun requestId(callback: IdCallback) {
        OAIDException("Unsupported")
        // requestId always ends in onError, matching isSupported returning false.
        callback.onError()
    }

    override fun execute() {}

    // 合并两个拼接器：把 other 的内容（去掉前缀）追加到 joiner 后
    override fun apply(first: Any?, second: Any?): Any? {
        // Both arguments must be Joiner, or the casts throw ClassCastException.
        val joiner = first as Joiner
        val other = second as Joiner
        val otherValue = other.value
        // A null other.value leaves joiner unchanged. Otherwise joiner appends its delimiter when
        // it already holds text, or starts a builder with its own prefix, then takes other's text
        // after other's prefix. Example: joiner "[a" and other "[b", with prefix "[" and delimiter
        // ",", give "[a,b"; an empty joiner would give "[b".
        if (otherValue != null) {
            val length = otherValue.length
            val value = joiner.value
            if (value != null) {
                value.append(joiner.delimiter)
            } else {
                joiner.value = StringBuilder().append(joiner.prefix)
            }
            joiner.value!!.append(otherValue, other.prefix.length, length)
        }
        return joiner
    }

    /**
     * Reads the named column from the first row of the cursor. Returns null when the query yields
     * no cursor or no rows.
     */
    override fun getOaid(context: Context): String? {
        val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        var oaid: String? = null
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
            }
            cursor.close()
        }
        return oaid
    }

    companion object {
        @JvmStatic
        fun getProvider(context: Context?): IdProvider {
            // A non-Application context is swapped for its application context; null stays null
            // and reaches the providers as null.
            val app = if (context != null && context !is Application) context.applicationContext else context
            // A cached provider is returned at once, whatever context is passed. run is inline, so
            // the returns inside it leave getProvider directly.
            return cachedProvider ?: run {
                val manufacturer = Build.MANUFACTURER
                val brand = Build.BRAND
                val display = Build.DISPLAY

                // isMaker matches manufacturer or brand, ignoring case; isBrand checks brand only.
                // Example: brand "Redmi" with manufacturer "Xiaomi" matches both isMaker("XIAOMI")
                // and isBrand("REDMI").
                fun isMaker(vararg s: String) = s.any { manufacturer.equals(it, true) || brand.equals(it, true) }
                fun isBrand(vararg s: String) = s.any { brand.equals(it, true) }

                // The first true branch wins, so order matters: a phone with brand HONOR gets
                // HuaweiIdProvider only if no earlier branch matched. A non-empty ROM property
                // also selects its vendor, and no match yields null.
                val provider: IdProvider? = when {
                    isMaker("LENOVO") || isBrand("ZUK") || isMaker("MOTOLORA") -> LenovoIdProvider(app)
                    isMaker("MEIZU") || display.uppercase(Locale.getDefault()).contains("FLYME") -> MeizuIdProvider(app)
                    isMaker("NUBIA") -> NubiaIdProvider(app)
                    isMaker("XIAOMI") || isBrand("REDMI") || !SystemPropertyUtil.getProperty("ro.miui.ui.version.name", "").isNullOrEmpty() || isMaker("BLACKSHARK") -> XiaomiIdProvider(app)
                    isMaker("SAMSUNG") -> SamsungIdProvider(app)
                    isMaker("VIVO") || !SystemPropertyUtil.getProperty("ro.vivo.os.version", "").isNullOrEmpty() -> VivoIdProvider(app)
                    isMaker("ASUS") -> AsusIdProvider(app)
                    isMaker("HUAWEI") || isBrand("HONOR") || !SystemPropertyUtil.getProperty("ro.build.version.emui", "").isNullOrEmpty() -> HuaweiIdProvider(app)
                    isMaker("OPPO") || isBrand("REALME") || !SystemPropertyUtil.getProperty("ro.build.version.opporom", "").isNullOrEmpty() ||
                            isMaker("ONEPLUS") -> OppoIdProvider(app)
                    isInstalled(app, "com.coolpad.deviceidsupport") -> CoolpadIdProvider(app)
                    SystemPropertyUtil.getProperty("ro.odm.manufacturer", "").equals("PRIZE", true) -> PrizeIdProvider(app)
                    !SystemPropertyUtil.getProperty("ro.build.freeme.label", "").isNullOrEmpty() -> FreemeIdProvider(app)
                    else -> null
                }
                cachedProvider = provider
                // A vendor provider is returned only if it reports support. Otherwise the primary
                // and then the secondary fallback are tried, and each is cached and returned when
                // supported.
                if (provider != null && provider.isSupported()) {
                    return provider
                }
                PrimaryFallbackIdProvider(app).apply {
                    if (isSupported()) {
                        cachedProvider = this
                        return cachedProvider!!
                    }
                }
                SecondaryFallbackIdProvider(app).apply {
                    if (isSupported()) {
                        cachedProvider = this
                        return cachedProvider!!
                    }
                }
                // As the last resort, a new DeviceIds, which never supports ids, is cached and
                // returned, so getProvider never returns null.
                DeviceIds().also {
                    cachedProvider = it
                }
            }
        }

        /**
         * Filled by getProvider; setting it back to null makes the next call run detection again.
         */
        @JvmField
        var cachedProvider: IdProvider? = null
        /**
         * Any failure, including a missing package or a null context hitting !!, yields false.
         */
        private fun isInstalled(context: Context?, packageName: String): Boolean {
            try {
                context!!.packageManager.getPackageInfo(packageName, 0)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        /**
         * Builds a Locale.US SimpleDateFormat from the two styles. FULL and LONG share one time
         * pattern, and any unknown style throws IllegalArgumentException. Example: MEDIUM and
         * SHORT give "MMM d, yyyy h:mm a".
         */
        @JvmStatic
        fun getDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val timeFormat: String
            val dateFormat: String
            when (dateStyle) {
                DateFormat.FULL -> dateFormat = "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> dateFormat = "MMMM d, yyyy"
                DateFormat.MEDIUM -> dateFormat = "MMM d, yyyy"
                DateFormat.SHORT -> dateFormat = "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> timeFormat = "h:mm:ss a z"
                DateFormat.MEDIUM -> timeFormat = "h:mm:ss a"
                DateFormat.SHORT -> timeFormat = "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            val pattern = "$dateFormat $timeFormat"
            return SimpleDateFormat(pattern, Locale.US)
        }

        /**
         * 判断一个Intent是否携带炸弹
         * @param [intent]
         * @return [Boolean] true - 携带炸弹
         */
        @JvmStatic
        fun hasIntentBomb(intent: Intent?): Boolean {
            // Starts as true, so a null intent counts as carrying a bomb.
            var hasBomb = true
            if (intent == null) {
                SecureLog.error("IntentUtils", "intent is null")
            } else if (intent is SafeIntent) {
                SecureLog.format("safe intent", false)
                // A SafeIntent answers with its own check.
                hasBomb = intent.hasIntentBomb()
            } else {
                // Reading any extra forces the extras bundle to unparcel; an exception there marks
                // the intent as a bomb. The key is used only to trigger that read.
                hasBomb = try {
                    intent.getStringExtra("ANYTHING")
                    false
                } catch (e: Exception) {
                    true
                }
            }
            if (hasBomb) {
                SecureLog.error("IntentUtils", "hasIntentBomb")
            }
            return hasBomb
        }
        @JvmStatic
        fun getSystemProperty(propName: String): String? {
            // Calls the static android.os.SystemProperties.get(name, "") by reflection, so the
            // receiver passed to invoke is ignored. Any failure returns the initial empty string.
            var value: String? = ""
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                value = clazz.getMethod("get", String::class.java, String::class.java)
                    .invoke(clazz, propName, "") as String?
            } catch (e: Exception) {
            }
            return value
        }

        @JvmStatic
        fun isExternalStorageAvailable(): Boolean {
            // Mounted and mounted read-only both count as available, so a true result does not
            // promise that writes will succeed.
            val externalStorageState: String? = Environment.getExternalStorageState()
            return (externalStorageState != null && externalStorageState.isNotEmpty()
                    && (Environment.MEDIA_MOUNTED == externalStorageState
                    || Environment.MEDIA_MOUNTED_READ_ONLY == externalStorageState)
                    && Environment.getExternalStorageDirectory() != null)
        }

        @JvmStatic
        fun isPrimitiveOrWrapper(type: Class<*>?): Boolean {
            // A null type throws through !!. Besides primitives, String, Void and the boxed
            // wrapper classes also return true.
            return type!!.isPrimitive ||
                    type == String::class.java ||
                    type == Int::class.javaObjectType ||
                    type == Long::class.javaObjectType ||
                    type == Double::class.javaObjectType ||
                    type == Float::class.javaObjectType ||
                    type == Boolean::class.javaObjectType ||
                    type == Short::class.javaObjectType ||
                    type == Char::class.javaObjectType ||
                    type == Byte::class.javaObjectType ||
                    type == Void::class.java
        }

        /**
         * Creates a Koin Module with both constructor flags false and runs the declaration block
         * on it.
         */
        @JvmStatic
        fun build(moduleDeclaration: Module.() -> Unit) =
            Module(false, false).apply(moduleDeclaration)

        /**
         * A shared DeviceIds, separate from whatever getProvider caches.
         */
        @JvmField
        val instance = DeviceIds()

        /**
         * 获取 SHA-1 字符串
         */
        @JvmStatic
        fun sha1Hex(value: String?): String? {
            // Null or empty input returns null, as does any exception. Each digest byte becomes
            // two lowercase hex digits, so the result has 40 characters; byte -1 formats as "ff".
            try {
                if (EmptyUtils.isEmpty(value)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(value!!.toByteArray(charset("UTF-8")))
                val messageDigest = digest.digest()
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    hexString.append(String.format("%02x", aMessageDigest))
                }
                return hexString.toString()
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun toLinear(c: Float): Float {
            // Converts an sRGB channel in 0..1 to linear light, using a straight segment at or
            // below the threshold and a power curve above it. Example: 0.5 gives about 0.214.
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun toSrgb(c: Float): Float {
            // Inverse of toLinear; for example, 0.214 gives about 0.5.
            return if (c <= 0.0031308f) c * 12.92f else (Math.pow(c.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        // replace color1 with color2 depending on fraction.
        @JvmStatic
        fun blendColors(fraction: Float, color1: Int, color2: Int): Int {
            // Equal colors return early, so no rounding drift is introduced.
            if (color1 == color2) {
                return color1
            }
            // Alpha is interpolated as is, while the color channels pass through toLinear first,
            // so mixing happens in linear light.
            val a1 = (color1 shr 24 and 0xff) / 255f
            val r1 = toLinear((color1 shr 16 and 0xff) / 255f)
            val g1 = toLinear((color1 shr 8 and 0xff) / 255f)
            val b1 = toLinear((color1 and 0xff) / 255f)
            val a2 = (color2 shr 24 and 0xff) / 255f
            val r2 = toLinear((color2 shr 16 and 0xff) / 255f)
            val g2 = toLinear((color2 shr 8 and 0xff) / 255f)
            val b2 = toLinear((color2 and 0xff) / 255f)
            // A fraction of 0 gives color1 and 1 gives color2. Nothing clamps it, so values
            // outside 0..1 can push a channel past 255 and spill into neighboring bits.
            val a = a1 + (a2 - a1) * fraction
            val r = r1 + (r2 - r1) * fraction
            val g = g1 + (g2 - g1) * fraction
            val b = b1 + (b2 - b1) * fraction
            // Example: opaque black and white at 0.5 mix to linear 0.5, which toSrgb turns into
            // about 0.735. Each channel becomes 188, giving 0xFFBCBCBC.
            return Math.round(255.0f * a) shl 24 or (Math.round(255.0f * toSrgb(r)) shl 16) or (Math.round(255.0f * toSrgb(g)) shl 8) or Math.round(255.0f * toSrgb(b))
        }

        @JvmStatic
        fun readFileText(path: String?, fileName: String): String? {
            // Returns null only when the file is missing. Lines are joined with no separators, and
            // an IOException returns whatever was read so far.
            val stringBuilder = StringBuilder()
            var bfReader: BufferedReader? = null
            try {
                // A null path makes File use fileName alone.
                val file = File(path, fileName)
                if (!file.exists()) {
                    return null
                }
                bfReader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
                var currentLine: String?
                while ((bfReader.readLine().also { currentLine = it }) != null) {
                    stringBuilder.append(currentLine)
                }
            } catch (e: IOException) {
            } finally {
                // The reader is closed whatever happens, and errors from close are ignored.
                if (bfReader != null) {
                    try {
                        bfReader.close()
                    } catch (e: Throwable) {
                    }
                }
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // Big-endian, most significant byte first. Example: 0x01020304 gives [1, 2, 3, 4], and
            // 258 gives [0, 0, 1, 2].
            val src = ByteArray(4)
            src[3] = (value shr 0 and 0xFF).toByte()
            src[2] = (value shr 8 and 0xFF).toByte()
            src[1] = (value shr 16 and 0xFF).toByte()
            src[0] = (value shr 24 and 0xFF).toByte()
            return src
        }
    }
}
