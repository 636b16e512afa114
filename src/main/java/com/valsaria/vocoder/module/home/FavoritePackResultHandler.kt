package com.valsaria.vocoder.module.home

internal fun VoiceListViewModel.favoritePackResultHandler(favorited: Boolean?) {
    // Both null and false take the failure branch and show an error.
    if (favorited == true) {
        callback?.onPackFavorited(1)
    } else {
        callback?.showError("收藏语音包失败")
    }
}
