/*
 * Pages through the voices of one package, 20 at a time, and holds the package's favourite state
 * for the list fragment. vPackage is read from the bundle under "intent_item_voice_package".
 * collected and action are set from outside by the fragment.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.valsaria.vocoder.data.bean.PageInfoBean
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.base.MYBaseListViewModel

class VoiceListViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel(app) {

    val vPackage = bundle.getParcelable<VPackageBean>("intent_item_voice_package")

    override fun isPagingEnabled(): Boolean = true

    /**
     * page is incremented before the request, so when page is 2, page 3 is fetched and page stays
     * 3. pageInfo uses postValue, which also works off the main thread.
     */
    override suspend fun loadPageData(): List<VoiceBean>? {
        val response = mainApi.getVoiceList(
            vPackage!!.id,
            20,
            ++page
        )
        pageInfo.postValue(response.pageInfo)
        return response.content
    }

    val pageInfo = MutableLiveData<PageInfoBean?>(null)

    val collected = MutableLiveData(false)

    var action: VoiceListCallback? = null

    interface VoiceListCallback {
        fun showToast(message: String)

        fun showError(message: String)

        fun onCollectToggled(status: Int)

        fun onCollectChanged(status: Int, position: Int)
    }
}
