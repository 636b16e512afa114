package com.valsaria.vocoder.module.home_page_tab

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.data.bean.HomeItemVPBean
import com.valsaria.vocoder.module.base.MYBaseViewModel

/**
 * tabItems is read directly by the fragment's pager adapter; each load replaces it.
 */
class HomePageTabViewModel(app: Application, private val mainApi: MainApi) : MYBaseViewModel(app) {

    val isVipLiveData = MutableLiveData(UserSession.isVip(mContext))
    val isLoginLiveData = MutableLiveData(UserSession.getUser(app))

    // 悬浮窗开启状态(默认关闭)
    val floatWindowEnabled = MutableLiveData(false)


    // 定义tab数据内容变量
    val tabItems = ArrayList<HomeItemVPBean>()
    val vipLengthTimeInfo = MutableLiveData<Any?>(null)
    val islogin=MutableLiveData(FeatureFlags.isFreeMode())


    init {

        // 获取应用内全局持久化数据对象
        val sp = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // Starts from the last saved switch state, or off if none was saved.
        floatWindowEnabled.value = sp.getBoolean("sp_window_float_status", false)
    }
    /**
     * action runs only on success, after the items are appended. Errors are ignored.
     */
    fun fetchHomeItems(action:()->Unit){
        val task= execute { mainApi.getHomeTabList() }
        task.onSuccess{
            // A view made again asks again: the list is replaced, not appended to.
            tabItems.clear()
            tabItems.addAll(it)
            action.invoke()
        }
        task.onError{
        }

    }

}
