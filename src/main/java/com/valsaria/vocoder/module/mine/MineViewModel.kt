/*
 * Holds the profile-screen state: the app version, read once at construction, and two live counts
 * that start at 0. loadCollectedVoices fetches this device's collected voices, turns each cover
 * into a full path, sets the collected count and then notifies the single registered listener.
 */
package com.valsaria.vocoder.module.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.module.mine.AhzyMineViewModel

import device.DeviceIdUtils

import api.MainApi

class MineViewModel(app: Application, val mainApi: MainApi) : AhzyMineViewModel(app) {
    private var listener: CollectLoadListener? = null
    interface CollectLoadListener {
        fun onCollectLoaded()
    }
    fun setCollectLoadListener(action: CollectLoadListener) {
        this.listener = action
    }

    val versionName: String? =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName
    val collectedVoiceCount = MutableLiveData<Int>(0)
    val localVoiceCount = MutableLiveData<Int>(0)

    fun loadCollectedVoices() {
        val coroutine = execute {
            mainApi.getMyCollectVoices(DeviceIdUtils.getDeviceId(app), "LOGIN")
        }
        coroutine.onSuccess { bean ->
            if (bean != null) {
                bean.content?.forEach { voicePackage ->
                    voicePackage.titleCover = "${bean.urlPre}${voicePackage.titleCover}"
                }
            }
            // A null response or null content sets the count to null rather than 0.
            collectedVoiceCount.setValue(bean?.content?.size)
            listener?.onCollectLoaded()
        }
        // On failure the count keeps its previous value and the listener is not called.
        coroutine.onError {
        }
    }
}
