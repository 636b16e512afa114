package com.valsaria.vocoder.module.home

/**
 * Asks whether the current package is among the favourites.
 */
internal suspend fun VoiceListViewModel.isCurrentPackageCollected() = mainApi.isPackageCollected(vPackage!!.id)
