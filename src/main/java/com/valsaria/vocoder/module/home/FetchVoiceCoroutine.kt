package com.valsaria.vocoder.module.home

/**
 * Requests the voice with the given id from the repository.
 */
internal suspend fun VoiceListViewModel.fetchVoice(id: Int) = repository.requestVoice(id)
