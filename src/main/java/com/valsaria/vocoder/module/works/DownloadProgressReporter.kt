/*
 * Reports download progress by passing the body's content length and the bytes counted so far to
 * an optional callback; a null callback does nothing.
 */
package com.valsaria.vocoder.module.works

import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

private class DownloadProgressReporter(
    private val processCallback: ((total: Long, current: Long) -> Unit)?,
    private val body: ResponseBody,
    private val downloadLen: Ref.LongRef
) {
    suspend fun run() {
        processCallback?.invoke(body.contentLength(), downloadLen.element)
    }
}
