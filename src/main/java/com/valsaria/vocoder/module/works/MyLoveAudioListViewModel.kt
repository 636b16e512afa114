/*
 * Loads pages of the user's collected audio for the shared list base class, asking the API for 30
 * items per page.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import api.MainApi
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.base.MYBaseListViewModel

class MyLoveAudioListViewModel(
    app: Application,
    val mainApi: MainApi,
) : MYBaseListViewModel(app) {

    var listener: AudioListListener? = null

    interface AudioListListener {
        fun showError(msg: String)
        fun hideLoading()
    }

    override suspend fun loadPageData(): List<VoiceBean> {
        // The page counter is raised before the request, so each call asks for the page after the
        // last one asked for.
        val response = mainApi.getMyCollectAudioList(++page, 30)
        // A missing content list becomes an empty page.
        return response.content ?: emptyList()
    }
}
