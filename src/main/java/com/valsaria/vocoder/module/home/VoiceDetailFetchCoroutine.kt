package com.valsaria.vocoder.module.home

/**
 * Requests the current voice pack from the repository.
 */
internal suspend fun VoiceListViewModel.fetchVoiceDetail() = repository.requestVoicePack(voicePack.id)
