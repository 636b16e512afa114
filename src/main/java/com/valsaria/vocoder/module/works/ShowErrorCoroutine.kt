/*
 * Builds the error step of removing a favourite as a suspend function of scope and throwable.
 * DeleteLoveAudioErrorCallback ignores the scope and continuation, and ShowErrorCoroutine shows
 * the error's message through the listener.
 */
package com.valsaria.vocoder.module.works

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class ShowErrorCoroutine(
    private val model: MyLoveAudioListViewModel,
) {
    suspend fun run(it: Throwable) {
        // A throwable with no message shows the text "null"; a missing listener shows nothing.
        model.listener?.showError(it.message.toString())
    }
}

/** A failed removal: [ShowErrorCoroutine] shows the error. */
class DeleteLoveAudioErrorCallback(
    private val model: MyLoveAudioListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) = ShowErrorCoroutine(model).run(error)
}
