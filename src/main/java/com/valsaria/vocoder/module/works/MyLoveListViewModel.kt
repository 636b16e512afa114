/*
 * Fetches the collected voices for this device and prefixes each cover path with the response's
 * urlPre. The result is published through LiveData, and the listener is then told to build its
 * list. The same load runs again whenever an UpdateCollectEvent is delivered.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.vocoder.data.bean.MyCollectVoicesBean
import com.valsaria.vocoder.module.base.MYBaseViewModel
import device.DeviceIdUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.UpdateCollectEvent
import api.MainApi

class MyLoveListViewModel(
    val app: Application,
    val mainApi: MainApi,
    ) : MYBaseViewModel(app){

    var listener: ListListener? = null
    val voicesData=MutableLiveData<MyCollectVoicesBean>()
    fun supportsPaging(): Boolean = true
    val contentSize = MutableLiveData(0)


    fun loadData(){
        val loadMyCollect=execute {
            mainApi.getMyCollectVoices(DeviceIdUtils.getDeviceId(app), "LOGIN")
        }

        loadMyCollect.onSuccess {
            // Example: urlPre "p/" and titleCover "a.jpg" give "p/a.jpg"; each load works on
            // freshly fetched objects.
            it?.let { data ->
                // 为封面添加 URL 前缀
                data.content?.forEach { item ->
                    item.titleCover = data.urlPre + item.titleCover
                }
            }
            // 更新界面数据
            voicesData.value = it
            // If content is missing, the size becomes null rather than 0.
            contentSize.value = it?.content?.size
            // This runs after voicesData is set, so the listener reads the new data.
            listener?.initRecycleView()
        }

        loadMyCollect.onError {
            // A null message reaches the listener as the text "null".
            listener?.showError(it.message.toString())
        }
    }
    /**
     * Delivered on the main thread, and it reloads the whole list rather than changing a single
     * item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun updataMyCollectData(updataMyCollectDataEvent: UpdateCollectEvent) {
        loadData()
    }

    interface ListListener{
        fun initRecycleView()
        fun showError(msg:String)
    }
}
