/*
 * Loads a voice package's pages from MainApi and prepares each item for display. It decides which
 * items are locked and turns relative title covers into full URLs, using the cover prefix from the
 * bundle. It also passes a member count-down event on to the registered RewardAdCallback.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import android.os.Bundle
import api.MainApi
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.base.MYBaseListViewModel
import event.MemberCountDownEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoicePackageViewModel(
    private val app: Application, val mainApi: MainApi, bundle: Bundle
) : MYBaseListViewModel(app) {
    override fun isPagingEnabled(): Boolean = true

    // 从路由中获取语音包rid
    val voicePackageId = bundle.getInt("intent_voice_package_rid", 0)

    // 从路由中获取语音包名称
    val TITLE = bundle.getString("intent_voice_package_name", "表情包")

    // 从路由中获取语音包封面图片url，用作标题封面的前缀
    val imageThumbUrl = bundle.getString("intent_voice_package_image_thumb", "")

    var rewardAdCallback: RewardAdCallback? = null

    override suspend fun loadPageData(): List<VPackageBean> {
        val list = mainApi.voicePackagePages(voicePackageId)
        // VIP users and free mode unlock every item. Otherwise only index 0 is free, so items 0,
        // 1, 2 become unlocked, locked, locked.
        list.forEachIndexed { index, it ->
            it.isVip = if (UserSession.isVip(app)) false
            else if (FeatureFlags.isFreeMode()) false
            else index != 0

            // A null titleCover throws here. For example, prefix "p/" and cover "a.png" give
            // "p/a.png", while covers starting with "http" stay as they are.
            if (!it.titleCover!!.startsWith("http")) {
                it.titleCover =
                    imageThumbUrl + it.titleCover
            }
        }
        return list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lookVoideAdEvent(memberCountDownEvent: MemberCountDownEvent) {
        rewardAdCallback?.showRewardAd()
    }

    interface RewardAdCallback {
        fun showRewardAd()
    }
}
