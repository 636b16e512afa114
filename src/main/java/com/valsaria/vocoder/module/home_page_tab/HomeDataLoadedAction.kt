/*
 * Extends the tab view model: appends the loaded tabs to tabItems, marks each tab's packages after
 * the first as VIP-locked for non-VIP users outside free mode, and then ends the refresh.
 */
package com.valsaria.vocoder.module.home_page_tab

import logging.Logger
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.data.bean.HomeVPackageDataBean

suspend fun HomePageTabViewModel.onHomeDataLoaded(
    homePageVBeans: HomeVPackageDataBean?,
    finishRefresh: () -> Unit
) {
    homePageVBeans?.content?.let {
        it.map { item -> tabItems.add(item) }
    }
    tabItems.forEach {
        it.appVoicePackages.forEachIndexed { index, i ->
            // The first package of each tab stays free for non-VIP users
            i.isVip = !UserSession.isVip(mContext) && !FeatureFlags.isFreeMode() && index != 0
            Logger.debug("TAG1")
            Logger.info(i.isVip.toString() + " : " + i.name + UserSession.isVip(mContext) + "  " + FeatureFlags.isFreeMode() + "  " + index)
        }
    }

    // Runs even when homePageVBeans or its content is null, so the caller's refresh still ends.
    finishRefresh()
}
