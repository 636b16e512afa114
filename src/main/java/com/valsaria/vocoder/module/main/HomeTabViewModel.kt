/*
 * Tab screen view model: isLoggedIn starts from FeatureFlags.isFreeMode(), and a finished voice
 * change becomes a tab switch on the activity.
 */
package com.valsaria.vocoder.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.module.base.MYBaseViewModel
import event.ChangeVoiceFinishedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabViewModel(application: Application) : MYBaseViewModel(application) {
    override val autoLoad = true
    var tabSelectListener: TabSelectListener? = null

    // 初始化时设置默认值
    val isLoggedIn = MutableLiveData(FeatureFlags.isFreeMode())

    interface TabSelectListener {
        fun selectTab(tabId: Int)
    }

    /**
     * Runs on the main thread, so the listener may click views. Index 2 is the works tab, and
     * nothing happens if no listener is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabPageEvent(tabPageFragmentEvent: ChangeVoiceFinishedEvent) {
        // 处理事件
        tabSelectListener?.selectTab(2) // 选择第三个 Tab
    }
}
