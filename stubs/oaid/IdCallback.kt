// Stand-in for the OAID library (Android_CN_OAID, served only by JitPack): the answer of a provider.
package oaid

interface IdCallback {
    fun onError()
}
