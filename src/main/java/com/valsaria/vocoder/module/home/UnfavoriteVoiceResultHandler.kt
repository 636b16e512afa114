/*
 * Maps a nullable Boolean result for the row at position to one call on action: onCollectChanged
 * with that position when it is true, otherwise showError with a fixed message; nothing happens
 * while action is null.
 */
package com.valsaria.vocoder.module.home

/**
 * Notifies the callback of the unfavorite result for the item at [position].
 */
internal fun VoiceListViewModel.applyUnfavoriteVoiceResult(position: Int, success: Boolean?) {
    // Only true counts as success; null is handled like false.
    if (success == true) {
        action?.onCollectChanged(2, position)
    } else {
        action?.showError("取消收藏失败")
    }
}
