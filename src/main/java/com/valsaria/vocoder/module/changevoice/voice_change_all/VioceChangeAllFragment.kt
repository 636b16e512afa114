/*
 * Screen that refreshes a stored row count and a VIP icon each time it resumes. onActivityCreated
 * sets a transparent, light status bar and binds the view model and this fragment to the layout.
 * onResume builds the Room database the first time it is needed and writes the number of rows from
 * voiceContDao into the view model's count. It then shows the VIP icon only for users who are
 * neither VIP nor in free mode.
 */
package com.valsaria.vocoder.module.changevoice.voice_change_all

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.room.Room
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentVioceChangeAllBinding
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import statusbar.ImmersiveUtil

class VioceChangeAllFragment : MYBaseFragment<FragmentVioceChangeAllBinding, VioceChangeAllViewModel>() {
    override val viewModel: VioceChangeAllViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_vioce_change_all

    override fun hasTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // Alpha 0 makes the toolbar background fully transparent.
        binding.appToolbar.setBackgroundAlpha(0)
    }

    override fun onResume() {
        val data = viewModel.count
        // 首次使用时创建数据库
        if (VoiceContDataBase.instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // building two databases.
            synchronized(VoiceContDataBase::class.java) {
                if (VoiceContDataBase.instance == null) {
                    // allowMainThreadQueries is needed because getAll runs below on the main
                    // thread, and fallbackToDestructiveMigration rebuilds the tables when the
                    // schema version changes without a migration.
                    VoiceContDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceContDataBase::class.java,
                        "ahzy_database_voice_cont"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
        }
        val db = VoiceContDataBase.instance!!
        data.value = db.voiceContDao().getAll().size
        super.onResume()
        if (UserSession.isVip(requireActivity()) || FeatureFlags.isFreeMode()) {
            binding.icVip.visibility = View.GONE
        } else {
            binding.icVip.visibility = View.VISIBLE
        }
    }

    companion object {
        const val NO_ID = 0
    }
}
