package com.valsaria.vocoder.module.works

private class ReloadSignalCoroutine(
    private val model: MyLoveAudioListViewModel,
) {
    suspend fun run(value: Boolean?) {
        // The value is ignored; any result just hides the loading indicator.
        model.listener?.hideLoading()
    }
}
