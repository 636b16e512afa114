package com.valsaria.vocoder.module.home

import okhttp3.ResponseBody

/**
 * Reports download progress to the optional callback.
 */
internal fun reportProgress(
    processCallback: ((contentLength: Long, downloadLength: Long) -> Unit)?,
    body: ResponseBody,
    downloadLen: Long
): Unit? {
    // This is null when no callback is set. contentLength() is -1 when the length is unknown.
    return processCallback?.invoke(body.contentLength(), downloadLen)
}
