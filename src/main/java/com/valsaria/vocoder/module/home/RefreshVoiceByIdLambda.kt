package com.valsaria.vocoder.module.home

/**
 * Uses voice.id at call time and returns the api.refreshVoiceById result as is.
 */
internal suspend fun VoiceListViewModel.refreshVoiceByIdLambda() = api.refreshVoiceById(voice.id)
