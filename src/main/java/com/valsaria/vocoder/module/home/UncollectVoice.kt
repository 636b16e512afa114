package com.valsaria.vocoder.module.home

/**
 * Suspends until mainApi.deleteCollect finishes and returns its result unchanged.
 */
internal suspend fun VoiceListViewModel.uncollectVoice(id: Int) = mainApi.deleteCollect(id)
