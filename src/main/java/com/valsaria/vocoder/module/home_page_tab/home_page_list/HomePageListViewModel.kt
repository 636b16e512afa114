/*
 * Loads one home tab's voice packages using the rid from the fragment's arguments. For non-VIP
 * users outside free mode, it marks each package except the one at DEFAULT_INDEX as VIP-locked.
 * selectedPackage holds the locked package the fragment last tapped.
 */
package com.valsaria.vocoder.module.home_page_tab.home_page_list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.base.MYBaseListViewModel
import api.MainApi

class HomePageListViewModel(
    app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel(app) {
    /**
     * getInt returns 0 when the key is absent, so rid 0 is then requested.
     */
    private val voicePackageRid = bundle.getInt("intent_voice_package_rid")
    val selectedPackage = MutableLiveData<VPackageBean?>(null)

    // 加载首页tab分类下的声音包列表
    override suspend fun loadPageData(): List<VPackageBean> {
        val data = arrayListOf<VPackageBean>()
        val packageList = mainApi.voicePackagePages(voicePackageRid)
        packageList.mapIndexed { index, it ->
            // 第一项免费播放
            it.isVip = !UserSession.isVip(mContext) && !FeatureFlags.isFreeMode() &&
                    index != HomePageListFragment.DEFAULT_INDEX
            data.add(it)
        }
        return data
    }
}
