package com.valsaria.vocoder.module.home

/**
 * Forwards the error message to the callback.
 */
internal fun VoiceListViewModel.showError(throwable: Throwable) {
    // A null message is forwarded as the text "null".
    action?.showError(throwable.message.toString())
}
