package com.valsaria.vocoder.module.home

/**
 * Suspends until api.deleteVoice finishes and returns its result unchanged.
 */
internal suspend fun VoiceListViewModel.deleteVoiceLambda(id: Int) = api.deleteVoice(id)
