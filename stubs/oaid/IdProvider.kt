// Stand-in for the OAID library (Android_CN_OAID, served only by JitPack): a vendor's id provider.
package oaid

interface IdProvider {
    fun isSupported(): Boolean

    fun requestId(callback: IdCallback)
}
