/*
 * Reports a voice favourite at position; false or null toasts a fixed message.
 */
package com.valsaria.vocoder.module.home

internal fun VoiceListViewModel.favoriteVoiceResultHandler(favorited: Boolean?, position: Int) {
    if (favorited == true) {
        action?.onCollectChanged(1, position)
    } else {
        action?.showToast("收藏失败")
    }
}
