package com.valsaria.vocoder.module.works

private class LoadItemCoroutine(
    private val model: MyLoveAudioListViewModel,
    private val id: Int,
) {
    /**
     * Loads the item with this id through the main API.
     */
    suspend fun run() = model.mainApi.loadItem(id)
}
