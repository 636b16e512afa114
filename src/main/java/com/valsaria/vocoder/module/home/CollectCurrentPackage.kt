package com.valsaria.vocoder.module.home

/**
 * Adds the current voice pack to the favourites.
 */
internal suspend fun VoiceListViewModel.collectCurrentPackage() = mainApi.collectPackage(vPackage!!.id)
