package com.valsaria.vocoder.module.home

/**
 * Removes the current package from the favourites and returns the answer as is.
 */
internal suspend fun VoiceListViewModel.uncollectCurrentPackage() = mainApi.cancelCollectPackage(vPackage!!.id)
