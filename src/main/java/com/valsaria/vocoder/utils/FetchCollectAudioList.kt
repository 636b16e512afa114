/*
 * Requests one page of the collected audio list from the Koin-provided API. The callback runs only
 * if that request returns.
 */
package com.valsaria.vocoder.utils

import api.MainApi
import com.valsaria.vocoder.data.bean.MyCollectAudioListBean
import org.koin.java.KoinJavaComponent

suspend fun FetchCollectAudioList(page: Int, size: Int, callback: (MyCollectAudioListBean) -> Unit) {
    val bean = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getMyCollectAudioList(page, size)
    callback(bean)
}
