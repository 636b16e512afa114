/*
 * Holds the success and error blocks for one background job, set by chained calls that each return
 * the same helper. Each setter replaces any earlier block, so only the last one set is kept, and
 * both stay null until set.
 */
package com.welsalia.base.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * The handle of a job started by BaseViewModel.execute: its result or error goes to the blocks
 * set here, on the main thread. The blocks may be set right after execute returns, since the job
 * starts on the next turn of the main loop.
 */
class CoroutineHelper<T> {
    /**
     * Internal, so only code in this module reads the blocks; null means no block was given.
     */
    internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
    internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): CoroutineHelper<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): CoroutineHelper<T> {
        error = block
        return this
    }

    /**
     * Static forms that take the helper first, callable from Java as
     * CoroutineHelper.onSuccess(helper, block).
     */
    companion object {
        @JvmStatic
        fun <T> onSuccess(helper: CoroutineHelper<T>, block: suspend CoroutineScope.(T) -> Unit) =
            helper.onSuccess(block)

        @JvmStatic
        fun <T> onError(helper: CoroutineHelper<T>, block: suspend CoroutineScope.(Throwable) -> Unit) =
            helper.onError(block)
    }
}
