/*
 * Shows the profile screen. It binds its layout to itself and MineViewModel, makes the status bar
 * transparent and light, and asks the view model once for the collected-voice count. On every
 * resume it reloads the user from UserSession and sets the local voice count from the rows in the
 * Room voice database. It builds that shared database first if none exists yet. Layout actions
 * open the account and member pages through IntentBuilder.
 */
package com.valsaria.vocoder.module.mine

import android.app.Application
import android.os.Bundle
import android.widget.TextView

import androidx.room.Room

import com.welsalia.common.UserSession
import com.welsalia.common.module.mine.AhzyMineFragment
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentMineBinding
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.member.MemberFragment

import statusbar.ImmersiveUtil

import navigation.IntentBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>(),
    MineViewModel.CollectLoadListener {
    override val titleView: TextView
        get() = TextView(requireContext())

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /** The account page (log out), the entry the layout shows while signed in. */
    fun openAccountPage() {
        IntentBuilder(this).start(MyAccoutManageFragment::class.java)
    }

    override fun openMemberPage() {
        val intentBuilder = IntentBuilder(this)
        intentBuilder.putExtra("intent_guide_flag", false)
        intentBuilder.start(MemberFragment::class.java)
    }

    /**
     * Koin resolves the view model the first time value is read, which happens in
     * provideViewModel.
     */
    val viewModelLazy = viewModel<MineViewModel>()
    override fun provideViewModel(): MineViewModel = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewBinding().setLifecycleOwner(this)
        // Exposes this fragment to the layout, so bindings can call its navigation methods.
        getViewBinding().page = this
        getViewBinding().viewModel = provideViewModel()
        ImmersiveUtil.setTransparentStatusBar(this.activity)
        ImmersiveUtil.setLightStatusBar(this.activity)
        // The listener is set before the load starts, so the success callback can reach it.
        provideViewModel().setCollectLoadListener(this)
        provideViewModel().loadCollectedVoices()
    }

    override fun onCollectLoaded() {
    }

    override fun onResume() {
        super.onResume()
        val model = provideViewModel()
        model.user.value = UserSession.getUser(model.app)
        val data = provideViewModel().localVoiceCount
        // Lazily create the shared Room database instance
        if (VoiceContDataBase.instance == null) {
            synchronized(VoiceContDataBase::class.java) {
                // The second check runs under the lock, so two threads that both pass the first
                // check still build only one database.
                if (VoiceContDataBase.instance == null) {
                    VoiceContDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceContDataBase::class.java,
                        "ahzy_database_voice_cont"
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration().build()
                }
            }
        }
        val dataBase = VoiceContDataBase.instance!!
        // getAll runs on the calling main thread, which allowMainThreadQueries permits; for
        // example, 3 stored rows set the count to 3.
        data.setValue(dataBase.voiceContDao().getAll().size)
    }
}
