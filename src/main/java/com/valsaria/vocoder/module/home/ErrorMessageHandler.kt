/*
 * Passes a throwable's message to action's error display; a null message shows as "null".
 */
package com.valsaria.vocoder.module.home

internal suspend fun VoiceListViewModel.errorMessageHandler(e: Throwable) {
    action?.showError(e.message.toString())
}
