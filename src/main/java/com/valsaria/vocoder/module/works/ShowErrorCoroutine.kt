package com.valsaria.vocoder.module.works

private class ShowErrorCoroutine(
    private val model: MyLoveAudioListViewModel,
) {
    suspend fun run(it: Throwable) {
        // A null message shows as the text "null", since toString is used.
        model.listener?.showError(it.message.toString())
    }
}
