package com.valsaria.vocoder.module.home

/**
 * Reads voice.id when called, so it fetches whichever voice is current at that moment.
 */
internal suspend fun VoiceListViewModel.fetchVoiceByIdLambda() = api.getVoiceById(voice.id)
