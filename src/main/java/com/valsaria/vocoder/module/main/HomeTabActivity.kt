/*
 * Main screen that hosts three tab fragments through HomeTabFragmentSwitcher and ties together the
 * record-then-change-voice flow, the floating-window overlay permission and audio focus. Tab taps
 * go to PublishTabListener, and its dialog and permission callbacks call back into
 * showRecordAudioDialog. Audio focus is requested in initView and abandoned in onDestroy. The
 * floating-window flag "sp_window_float_status" lives in preferences named after the package: it
 * is set true once overlay permission is confirmed, and set false on destroy when no user is
 * logged in.
 */
package com.valsaria.vocoder.module.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.OverlayPermissionUtil
import com.welsalia.common.UserSession
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentMainBinding
import com.valsaria.vocoder.module.base.MYBaseActivity
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceFragment
import com.valsaria.vocoder.module.dialog.RecordAudioDialog
import com.valsaria.vocoder.module.home.HomeFragment
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.module.mine.MineFragment
import com.valsaria.vocoder.module.works.WorksFragment
import com.valsaria.vocoder.utils.AudioFocusHandler
import com.valsaria.vocoder.widget.HomeTabFragmentSwitcher
import event.UpdateFloatWindowEvent
import org.greenrobot.eventbus.EventBus
import navigation.IntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import toast.ToastUtils

class HomeTabActivity : MYBaseActivity(), HomeTabViewModel.TabSelectListener {

    private val viewModel: HomeTabViewModel by viewModel<HomeTabViewModel>()
    private var audioManager: AudioManager? = null
    private var audioFocusHandler: AudioFocusHandler? = null
    /**
     * Set when the overlay permission screen returns, and consumed on the next onResume, where the
     * permission is actually checked.
     */
    private var awaitingOverlayResult = false

    private var fragments: ArrayList<Fragment>? = null

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun viewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroy() {
        if (!UserSession.isLoggedIn(this)) {
            getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
                .putBoolean("sp_window_float_status", false).apply()
        }
        audioManager?.abandonAudioFocus(audioFocusHandler)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first makes the overlay check run once per return from the permission
        // screen, not on every resume.
        if (awaitingOverlayResult) {
            awaitingOverlayResult = false
            if (android.provider.Settings.canDrawOverlays(this)) {
                getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
                    .putBoolean("sp_window_float_status", true).apply()
                EventBus.getDefault().post(UpdateFloatWindowEvent())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OverlayPermissionUtil.REQUEST_CODE) {
            awaitingOverlayResult = true
        } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            showRecordAudioDialog()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveUtil.setTransparentStatusBar(this)
        ImmersiveUtil.setLightStatusBar(this)
        ImmersiveUtil.setTransparentStatusBar(this)
        viewModel.tabSelectListener = this
        (binding as FragmentMainBinding).lifecycleOwner = this
        (binding as FragmentMainBinding).page = this
        (binding as FragmentMainBinding).viewModel = viewModel

        (binding as FragmentMainBinding).layoutCont.setPadding(
            0,
            ScreenInsetsHelper.getStatusBarHeight(this), 0, 0
        )
        // List order fixes tab positions: 0 is home, 1 is the slot PublishTabListener turns into
        // the publish dialog, and 2 is works, which HomeTabViewModel selects after a voice change.
        fragments = ArrayList<Fragment>()
        // 检查Fragment是否已存在
        val fragment1 =
            supportFragmentManager.findFragmentByTag("homeFragment") ?: HomeFragment()
        fragments?.add(fragment1)
        val fragment2 =
            supportFragmentManager.findFragmentByTag("emoteFragment") ?: HomeFragment()
        fragments?.add(fragment2)
        val fragment3 =
            supportFragmentManager.findFragmentByTag("worksFragment") ?: WorksFragment()
        fragments?.add(fragment3)

        HomeTabFragmentSwitcher(this, fragments, (binding as FragmentMainBinding).tabGroupLayout).also {
            it.tabListener = PublishTabListener(this)
            this.tabController = it
        }

        if (audioManager == null) {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        }
        if (audioFocusHandler == null) {
            audioFocusHandler = AudioFocusHandler()
        }
        // Focus is requested on the voice-call stream with full gain. The null guards keep the
        // same handler instance, which onDestroy later passes to abandonAudioFocus.
        audioManager?.requestAudioFocus(
            audioFocusHandler,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    fun onClickMine(v: View) {
        IntentBuilder(this)
            .start(MineFragment::class.java)
    }


    fun onClickMember(v: View) {
        // 跳转到vip界面
        val intent = Bundle()
        intent.putInt("intent_look_member_type", 0)
        MemberFragment.Starter.start(this, false)
    }


    private var lastBackPressTime: Long = 0 // 上次返回键按下的时间
    private var tabController: HomeTabFragmentSwitcher? = null

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores the time and shows the toast. A press at 11500 ms is
        // 1500 ms later and exits. A press at 12500 ms is 2500 ms later and only restarts the
        // window. Because the stored time starts at 0, the first press only ever shows the toast.
        if (currentTime - lastBackPressTime < 2000) { // 2秒内连续按两次
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastUtils.show(this, "再点击一次返回桌面")
        }
    }

    companion object {
        /**
         * Storage read and write plus microphone. PublishDialogClickListener requires all three
         * before it shows the recorder.
         */
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
        )
    }

    override fun selectTab(tabId: Int) {
        tabController?.apply {
            // Clicking the tab view makes a programmatic switch go through the same listener path
            // as a user tap. The child-count check means an out-of-range id is ignored.
            if (tabGroup.tabContainer != null && tabGroup.tabContainer!!.childCount > tabId) {
                tabGroup.tabContainer!!.getChildAt(tabId).performClick()
            }
        }
    }

    fun showRecordAudioDialog() {
        val dialog = RecordAudioDialog()
        dialog.arguments = Bundle()
        dialog.outsideCancelable = true
        dialog.isFullScreen = false
        dialog.styleRes = R.style.sheetDialogAnimation
        dialog.show(supportFragmentManager, RecordAudioDialog::class.java.name)
        // When a recording finishes, its path and duration are handed to AudioChangeVoiceFragment
        // under request code 2000, and then the recorder is dismissed.
        dialog.callback =
            object : RecordAudioDialog.RecordCallback {
                override fun onRecorded(durationMillis: Long, audioPath: String) {
                    val bundle = Bundle()
                    bundle.putString("intent_record_audio_path", audioPath)
                    bundle.putLong("intent_record_audio_time", durationMillis)
                    val builder = IntentBuilder(this@HomeTabActivity)
                    builder.bundle = bundle
                    builder.requestCode = 2000
                    builder.start(AudioChangeVoiceFragment::class.java)
                    dialog.dismiss()
                }
            }
    }
}
