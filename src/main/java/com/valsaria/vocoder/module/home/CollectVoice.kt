package com.valsaria.vocoder.module.home

/**
 * Adds the voice with the given id to the favourites.
 */
internal suspend fun VoiceListViewModel.collectVoice(id: Int) = mainApi.addCollect(id)
