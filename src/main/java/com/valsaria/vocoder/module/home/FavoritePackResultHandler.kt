/*
 * Reports a pack favourite result; false and null both show a fixed error.
 */
package com.valsaria.vocoder.module.home

internal fun VoiceListViewModel.favoritePackResultHandler(favorited: Boolean?) {
    if (favorited == true) {
        action?.onCollectToggled(1)
    } else {
        action?.showError("收藏语音包失败")
    }
}
