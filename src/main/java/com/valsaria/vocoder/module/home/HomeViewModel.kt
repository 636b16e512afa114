/*
 * Fetches voice package groups through mainApi, flags which packages are VIP-locked, turns
 * relative cover paths into full URLs, and reports the outcome to one optional listener. The
 * float-window flag is read once from shared preferences at construction. The three subscriber
 * methods forward events to the same listener, so a listener set late or cleared just misses those
 * callbacks.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.data.bean.HomeItemVPBean
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.base.MYBaseViewModel
import event.MemberCountDownEvent
import event.UpdateFloatWindowEvent
import event.UpdateVipDataEvent
import api.MainApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    var listener: HomeListener? = null

    var homeItems: List<HomeItemVPBean>? = null

    val floatWindowEnabled = MutableLiveData(false)
    val selectedPackage = MutableLiveData<VPackageBean?>(null)
    val vipStatus = MutableLiveData(FeatureFlags.isFreeMode())

    init {
        // The key must match whatever writes the float-window status.
        floatWindowEnabled.value = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .getBoolean("sp_window_float_status", false)
    }

    fun loadData() {
        val helper = BaseViewModel.execute(
            this, { mainApi.fetchPackages() },
        )
        CoroutineHelper.onSuccess(helper) { data ->
            homeItems = data?.content
            // A pack is locked only when the user is not VIP, free mode is off and it is not
            // first; for a non-VIP user with free mode off, indices 0, 1, 2 give false, true,
            // true.
            homeItems?.forEach { group ->
                group.appVoicePackages.forEachIndexed { index, pack ->
                    // The first package of each group stays free for non-VIP users.
                    pack.isVip =
                        !UserSession.isVip(appContext) && (!FeatureFlags.isFreeMode() && index != 0)
                    // A null titleCover throws here; any value not starting with "http" gets the
                    // group's coverUrl prepended.
                    if (!pack.titleCover!!.startsWith("http"))
                        pack.titleCover = group.coverUrl + pack.titleCover
                }
            }
            // A null or empty result fires no callback at all, neither loaded nor error.
            if (!homeItems.isNullOrEmpty()) {
                listener?.onPackagesLoaded()
            }
        }
        CoroutineHelper.onError(helper) {
            listener?.onLoadError()
        }
    }

    /**
     * ThreadMode.MAIN delivers each event on the main thread, so the listener can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun memberCDownEvent(memberCountDownEvent: MemberCountDownEvent) {
        listener?.onMemberCountDown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVipData(updateVipDataEvent: UpdateVipDataEvent) {
        listener?.onVipUpdated()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWindowFloatStatus(updateFloatWindowEvent: UpdateFloatWindowEvent) {
        listener?.onFloatWindowChanged()
    }

    /**
     * Implemented by the screen that shows the home data; every callback is a bare signal and the
     * handler reads state from the view model.
     */
    interface HomeListener {
        fun onPackagesLoaded()
        fun onLoadError()
        fun onVipUpdated()
        fun onFloatWindowChanged()
        fun onMemberCountDown()
    }
}
