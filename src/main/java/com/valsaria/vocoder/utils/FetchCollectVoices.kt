/*
 * Loads the collected voices for this device's ID with the "LOGIN" argument, then hands the result
 * to the callback.
 */
package com.valsaria.vocoder.utils

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.data.bean.MyCollectVoicesBean
import device.DeviceIdUtils
import org.koin.java.KoinJavaComponent

suspend fun FetchCollectVoices(app: Application, callback: (MyCollectVoicesBean) -> Unit) {
    val deviceId = DeviceIdUtils.getDeviceId(app)
    val bean = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getMyCollectVoices(deviceId, "LOGIN")

    // The response's URL prefix is put in front of each cover path. A null content list is
    // skipped, and the bean is still passed on.
    bean.content?.forEach { it.titleCover = bean.urlPre + it.titleCover }
    callback(bean)
}
