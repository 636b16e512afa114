/*
 * Builds the success step of removing a favourite as a suspend function of scope and result.
 * DeleteLoveAudioSuccessCallback ignores the scope and continuation, and ReloadSignalCoroutine
 * only hides the listener's loading indicator, whatever the Boolean result is.
 */
package com.valsaria.vocoder.module.works

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class ReloadSignalCoroutine(
    private val model: MyLoveAudioListViewModel,
) {
    suspend fun run(value: Boolean?) {
        // With no listener attached, nothing happens.
        model.listener?.hideLoading()
    }
}

/** What follows a removed favourite: [ReloadSignalCoroutine] tells the page to reload. */
class DeleteLoveAudioSuccessCallback(
    private val model: MyLoveAudioListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Boolean?) = ReloadSignalCoroutine(model).run(value)
}
