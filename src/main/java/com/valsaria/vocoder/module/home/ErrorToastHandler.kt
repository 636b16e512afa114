/*
 * Passes a throwable's message to action's toast; nothing happens while action is null.
 */
package com.valsaria.vocoder.module.home

internal fun VoiceListViewModel.errorToastHandler(e: Throwable) {
    action?.showToast(e.message.toString())
}
