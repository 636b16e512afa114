/*
 * Maps a nullable Boolean result to one call on action: onCollectToggled(2) when it is true,
 * otherwise showError with a fixed message; nothing happens while action is null.
 */
package com.valsaria.vocoder.module.home

/**
 * Notifies the callback of the voice pack unfavorite result.
 */
internal fun VoiceListViewModel.handleUnfavoriteResult(success: Boolean?) {
    // Only true counts as success; null and false report the error.
    if (success == true) {
        action?.onCollectToggled(2)
    } else {
        action?.showError("取消收藏语音包失败")
    }
}
