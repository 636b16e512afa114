package com.valsaria.vocoder.module.home

/**
 * Adds the current voice pack to the favourites.
 */
internal suspend fun VoiceListViewModel.fetchVoiceDetail() = mainApi.collectPackage(vPackage!!.id)
