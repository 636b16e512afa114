package com.valsaria.vocoder.module.home

/**
 * Asks whether the current package is among the favourites.
 */
internal suspend fun VoiceListViewModel.fetchVoiceByIdLambda() = mainApi.isPackageCollected(vPackage!!.id)
