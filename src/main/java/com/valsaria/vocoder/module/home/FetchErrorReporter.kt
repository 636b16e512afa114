/*
 * Shows a failed fetch's message through action's error display, as errorMessageHandler does.
 */
package com.valsaria.vocoder.module.home

internal fun VoiceListViewModel.fetchErrorReporter(e: Throwable) {
    action?.showError(e.message.toString())
}
