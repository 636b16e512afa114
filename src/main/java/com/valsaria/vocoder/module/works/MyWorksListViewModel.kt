/*
 * Loads the saved works list from the Room database and passes two EventBus events on to a
 * WorksListListener. loadPageData creates the shared VoiceContDataBase on first use and returns
 * every row from its DAO. The subscriber methods run on the main thread and get events only while
 * this object is registered with EventBus.
 */
package com.valsaria.vocoder.module.works

import org.greenrobot.eventbus.Subscribe
import android.app.Application
import androidx.room.Room
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.ThreadMode
import event.ChangeVoiceFinishedEvent
import event.StopWorksAudioPlayEvent

class MyWorksListViewModel(
    app: Application
) : MYBaseListViewModel(
    app
) {
    /**
     * This is null until the fragment assigns it; events that arrive before then are dropped.
     */
    var listener: WorksListListener? = null
    override fun isPagingEnabled(): Boolean {
        return true
    }

    override suspend fun loadPageData(): List<Any?>? {
        if (VoiceContDataBase.instance == null) {
            // The second null check inside the lock means only one database is built when two
            // loads race.
            synchronized(VoiceContDataBase::class.java) {
                if (VoiceContDataBase.instance == null) {
                    // The Application comes from Koin. fallbackToDestructiveMigration drops the
                    // stored data when the schema changes and no migration exists.
                    VoiceContDataBase.instance = Room.databaseBuilder(
                        org.koin.java.KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceContDataBase::class.java,
                        "ahzy_database_voice_cont"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
        }
        return VoiceContDataBase.instance!!.voiceContDao().getAll()
    }

    /**
     * 已保存列表页面切换，停止播放音频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun worksPageSwitch(stopWorksAudioPlayEvent: StopWorksAudioPlayEvent) {
        listener?.onWorksPlaybackStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWorksListData(tabPageFragmentEvent: ChangeVoiceFinishedEvent) {
        // The value 2 is the only type the fragment's onWorksDataUpdate refreshes on.
        listener?.onWorksDataUpdate(2)
    }

    interface WorksListListener {
        fun onWorksPlaybackStop()

        fun onWorksDataUpdate(type: Int)
    }
}
