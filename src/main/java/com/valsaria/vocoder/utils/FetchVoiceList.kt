/*
 * Fetches the voice list for an id with the fixed arguments 10000 and 1, then passes the response
 * to the callback.
 */
package com.valsaria.vocoder.utils

import api.MainApi
import com.valsaria.vocoder.data.bean.VoiceListBean
import org.koin.java.KoinJavaComponent

suspend fun FetchVoiceList(id: Int, callback: (VoiceListBean) -> Unit) {
    val bean = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getVoiceList(id, 10000, 1)
    callback(bean)
}
