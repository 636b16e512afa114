// Stand-in for the OAID library's vendor providers (Android_CN_OAID, served only by JitPack). A
// device's id service is not rebuilt: every provider answers that it is unsupported.
package oaidimpl

import android.content.Context
import oaid.IdCallback
import oaid.IdProvider

open class UnsupportedIdProvider(@Suppress("UNUSED_PARAMETER") context: Context?) : IdProvider {
    override fun isSupported() = false

    /**
     * The error arrives at once, on the caller's thread, before requestId returns, without asking
     * any device id service as the library's providers do.
     */
    override fun requestId(callback: IdCallback) = callback.onError()
}

class LenovoIdProvider(context: Context?) : UnsupportedIdProvider(context)
class NubiaIdProvider(context: Context?) : UnsupportedIdProvider(context)
class XiaomiIdProvider(context: Context?) : UnsupportedIdProvider(context)
class SamsungIdProvider(context: Context?) : UnsupportedIdProvider(context)
class VivoIdProvider(context: Context?) : UnsupportedIdProvider(context)
class AsusIdProvider(context: Context?) : UnsupportedIdProvider(context)
class HuaweiIdProvider(context: Context?) : UnsupportedIdProvider(context)
class OppoIdProvider(context: Context?) : UnsupportedIdProvider(context)
class CoolpadIdProvider(context: Context?) : UnsupportedIdProvider(context)
class PrizeIdProvider(context: Context?) : UnsupportedIdProvider(context)
class FreemeIdProvider(context: Context?) : UnsupportedIdProvider(context)
class PrimaryFallbackIdProvider(context: Context?) : UnsupportedIdProvider(context)
class SecondaryFallbackIdProvider(context: Context?) : UnsupportedIdProvider(context)
