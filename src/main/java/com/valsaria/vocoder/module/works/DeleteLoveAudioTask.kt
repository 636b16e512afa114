/*
 * Wraps the deleteCollect call of the model's mainApi in an object of the suspend function type
 * that a CoroutineScope block has, so it can be passed where such a block is expected; invoking it
 * ignores the scope and returns the call's Boolean? result unchanged.
 */
package com.valsaria.vocoder.module.works

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class RemoveFavouriteVoice(
    private val model: MyLoveAudioListViewModel,
    private val id: Int,
) {
    /**
     * Removes the voice with this id from the favourites.
     */
    suspend fun run() = model.mainApi.deleteCollect(id)
}

/** The remove-favourite job BaseViewModel.execute runs: removes the voice [id] through [RemoveFavouriteVoice]. */
class DeleteLoveAudioTask(
    private val model: MyLoveAudioListViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope) = RemoveFavouriteVoice(model, id).run()
}
