package com.valsaria.vocoder.module.works

private class LoadItemCoroutine(
    private val model: MyLoveAudioListViewModel,
    private val id: Int,
) {
    /**
     * Removes the voice with this id from the favourites.
     */
    suspend fun run() = model.mainApi.deleteCollect(id)
}
