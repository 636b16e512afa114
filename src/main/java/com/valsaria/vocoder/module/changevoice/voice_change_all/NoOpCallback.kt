/*
 * Shared function that does nothing, for callers that need a callback but no action.
 */
package com.valsaria.vocoder.module.changevoice.voice_change_all

val NoOpCallback: () -> Unit = {}
