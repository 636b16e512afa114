/*
 * Runs a recorded clip through up to three HAE audio passes in turn (voice change, then background
 * scene, then tempo and pitch) and either plays or saves the last result. applyEffect starts one
 * pass, writing into the app audio dir under a millisecond-timestamp name. Every pass reports to
 * the single changeSoundCallback, which reads processStage to pick the next pass, so processStage
 * must be 1 when a mode 1 pass finishes or the chain stops there. Intermediate and final paths go
 * into resultPaths. The loading dialog shown by mode 1 closes after stage 3 or on failure.
 */
package com.valsaria.vocoder.module.changevoice

import android.app.Application
import android.os.Bundle
import android.widget.SeekBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.viewModelScope
import androidx.room.Room

import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile
import com.huawei.hms.audioeditor.sdk.HAESceneFile
import com.huawei.hms.audioeditor.sdk.HAETempoPitch
import com.valsaria.vocoder.R
import com.valsaria.vocoder.common.ListHelper
import com.valsaria.vocoder.databinding.FragmentAudioChangeVoiceBinding
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.dialog.LoadingDialog
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.AudioStorage
import event.ChangeVoiceFinishedEvent
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import toast.ToastUtils
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import formatting.TimeFormatter

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

//音效编辑页面
class AudioChangeVoiceFragment :
    MYBaseFragment<FragmentAudioChangeVoiceBinding, AudioChangeVoiceViewModel>() {

    companion object {

        /**
         * A callback arriving in this stage matches no branch, so nothing further runs.
         */
        const val DEFAULT_STAGE = 0//默认图层阶段

        //播放处理结果
        fun launchPlayResult(fragment: AudioChangeVoiceFragment, path: String?) {
            // Runs in the view model's scope, so it is cancelled when the view model is cleared;
            // the !! throws on a null path.
            fragment.viewModel.viewModelScope.launch {
                PlayVoiceCoroutine.play(fragment, path!!)
            }
        }
    }

    var changeVoiceFile: HAEChangeVoiceFile? = null//变声器类
    var changeVoiceOption: ChangeVoiceOption? = null//音效参数
    var sceneFile: HAESceneFile? = null//环境音处理类
    var tempoPitchFile: HAETempoPitch? = null//音调语速处理类

    /**
     * Both indexes build the resultPaths keys; envIndex also picks the background entry in stage
     * 1.
     */
    var soundIndex = 0//选中的第几个音色
    var envIndex = 0//选中的第几个环境
    /**
     * Last mode given to applyEffect: 1 voice change, 2 background scene, 5 tempo and pitch.
     */
    var processMode = 0//当前处理模式
    var processStage = DEFAULT_STAGE//当前处理阶段，默认阶段0，音色1，环境音2，音调语速3
    var saveDirectly = false//是否直接保存
    var loadingDialog: LoadingDialog? = null//对话框

    override val viewModel by viewModel<AudioChangeVoiceViewModel> { parametersOf(arguments) }

    override fun getLayoutId() = R.layout.fragment_audio_change_voice

    //滑动条监听
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            when (seekBar?.id) {
                R.id.sb_speed -> {
                    // Linear mapping: progress 20 gives about 1.0, the starting speed.
                    speed = progress * 0.05f
                    binding.tvSpeed.text = speed.toString()
                }

                R.id.sb_pitch -> {
                    // A tenth per step, so progress 10 gives about 1.0.
                    pitch = progress * 0.1f
                    binding.tvPitch.text = pitch.toString()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            when (seekBar?.id) {
                R.id.sb_speed -> {
                    // Recomputes the same value as onProgressChanged without touching the label;
                    // neither listener starts processing, since the values are only read when a
                    // mode 5 pass begins.
                    speed = seekBar.progress * 0.05f
                }

                R.id.sb_pitch -> {
                    pitch = seekBar.progress * 0.1f
                }
            }
        }
    }

    var speed = 1.0f//音频的播放速度
    var pitch = 1f//音频的音调高低
    /**
     * Keys look like sound_2_env_1 for the scene result and sound_2_env_1_ plus speed and pitch
     * for the final one; repeating the same choices overwrites the entry.
     */
    val resultPaths = hashMapOf<String, String>()//本轮处理结果路径集合
    /**
     * Reset to the current milliseconds on each pass; it names that pass's output file and, after
     * the last pass, becomes the saved record's first field.
     */
    private var outputPath = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // Top padding equal to the status bar height keeps content below the transparent bar.
        binding.layoutCont.setPadding(0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0)
        binding.tvRecordTime.text = TimeFormatter.formatDuration(viewModel.recordTime)
        binding.tvSpeed.text = speed.toString()
        binding.tvPitch.text = pitch.toString()

        //设置Apikey
        HAEApplication.getInstance()
            .setApiKey("YOUR_API_KEY")
        //初始化
        changeVoiceFile = HAEChangeVoiceFile()
        changeVoiceOption = ChangeVoiceOption()
        changeVoiceOption!!.setSpeakerSex(ChangeVoiceOption.SpeakerSex.MALE)
        changeVoiceOption!!.setVoiceType(ChangeVoiceOption.VoiceType.SEASONED)
        changeVoiceFile!!.changeVoiceOption(changeVoiceOption)
        //初始化环境音方法
        sceneFile = HAESceneFile()
        // Type 0 is only a start value; stage 1 sets the chosen entry's typeOfFile before each
        // scene pass.
        sceneFile!!.setTypeOfFile(0)
        //初始化音调语速方法
        tempoPitchFile = HAETempoPitch()
        // Starts at speed 1.0 and pitch 1; mode 5 sets the slider values again on every pass.
        tempoPitchFile!!.changeTempoAndPitchOfFile(speed, pitch)

        //设置语速、音调滑块
        binding.sbSpeed.setOnSeekBarChangeListener(seekBarListener)
        binding.sbPitch.setOnSeekBarChangeListener(seekBarListener)

        // Four items per row; the click listeners are given this fragment.
        binding.strakRecycleView.layoutManager = GridLayoutManager(activity, 4)
        binding.strakRecycleView.adapter =
            SoundtrackAdapter(ListHelper.getSimpleItemCallback(), SoundClickListener(this)).apply {
                this.submitList(viewModel.soundtrackList)
            }

        binding.bgsRecycleView.layoutManager = GridLayoutManager(activity, 4)
        binding.bgsRecycleView.adapter =
            BackgroundSoundAdapter(ListHelper.getSimpleItemCallback(), EnvClickListener(this)).apply {
                this.submitList(viewModel.backgroundList)
            }
    }

    private val changeSoundCallback = object : ChangeSoundCallback {
        override fun onSuccess(path: String?) {
            Logger.debug("变声器>>>ChangeSoundCallback onSuccess：$path")
            //获取当前音色生成的key
            val key = "sound_${soundIndex}_env_${envIndex}"
            //根据处理阶段，进行对应操作
            when (processStage) {
                //环境音处理完成，对结果路径进行存储，再进行语速音调处理
                2 -> {
                    processStage = 3
                    // Stores the scene result under the base key, then feeds that file into the
                    // tempo-and-pitch pass.
                    resultPaths[key] = path!!
                    applyEffect(5, path)
                }

                //调整音调音效阶段
                3 -> {
                    // With soundIndex 2 and envIndex 1 this is sound_2_env_1_ followed by speed
                    // and pitch, so each slider combination gets its own entry.
                    val key2 = "${key}_${speed}_${pitch}"
                    resultPaths[key2] = path!!
                    //关闭加载中弹窗
                    try {
                        loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //如果是直接保存，进行数据库保存操作
                    if (saveDirectly) {
                        saveRecord(path)
                    } else {
                        launchPlayResult(this@AudioChangeVoiceFragment, path)
                    }
                    //恢复默认阶段
                    processStage = DEFAULT_STAGE
                }

                //音色处理完成，对环境音进行叠加处理
                1 -> {
                    // With envIndex out of range no scene pass starts and the stage stays 1.
                    if (envIndex < viewModel.backgroundList.size) {
                        processStage = 2
                        // The scene type is set before the pass starts so it applies to this file.
                        sceneFile!!.setTypeOfFile(viewModel.backgroundList[envIndex].typeOfFile!!)
                        applyEffect(2, path!!)
                    }
                }
            }
        }

        override fun onFail(errorCode: Int) {
            Logger.debug("变声器>>>ChangeSoundCallback onFail：$errorCode")
            // The chain ends here: its dialog closes and the next tap starts afresh.
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            processStage = DEFAULT_STAGE
        }

        override fun onProgress(progress: Int) {
            Logger.debug("变声器>>>ChangeSoundCallback onProgress：$progress")
        }

        override fun onCancel() {
        }
    }

    /**
     * Starts one asynchronous pass on path; the outcome arrives in changeSoundCallback. Only mode
     * 1 shows the dialog, so later passes in the same chain reuse the one already showing; any
     * other mode does nothing.
     */
    fun applyEffect(processMode: Int, path: String?) {
        this.processMode = processMode
        //输入路径不能为空
        path!!
        outputPath = "${System.currentTimeMillis()}"
        // Built once and kept, so its message argument is set only on first use.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
            loadingDialog!!.arguments = Bundle().apply {
                this.putString(
                    "msg", "变声中"
                )
            }
        }
        when (this.processMode) {
            1 -> {
                loadingDialog?.let {
                    it.detached = false
                    it.show(childFragmentManager, LoadingDialog::class.java.name)
                }
                // Re-applies changeVoiceOption so any change made to it since initialisation is
                // used for this pass.
                changeVoiceFile!!.changeVoiceOption(changeVoiceOption)

                changeVoiceFile!!.applyAudioFile(
                    path, AudioStorage.getAudioDir(activity), outputPath, changeSoundCallback
                )
            }

            2 -> {
                sceneFile!!.applyAudioFile(
                    path, AudioStorage.getAudioDir(activity), outputPath, changeSoundCallback
                )
            }

            5 -> {
                // Reads speed and pitch as they are when this pass starts.
                tempoPitchFile!!.changeTempoAndPitchOfFile(speed, pitch)
                tempoPitchFile!!.applyAudioFile(
                    path, AudioStorage.getAudioDir(activity), outputPath, changeSoundCallback
                )
            }
        }
    }

    /**
     * Inserts one row for path. On success it finishes the activity and posts
     * ChangeVoiceFinishedEvent; on failure it only shows a toast.
     */
    fun saveRecord(path: String?) {
        viewModel.execute {
            // Double-checked creation: the second null test inside the lock keeps two callers from
            // both building the database.
            if (VoiceContDataBase.instance == null) {
                synchronized(VoiceContDataBase::class.java) {
                    if (VoiceContDataBase.instance == null) {
                        VoiceContDataBase.instance = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            VoiceContDataBase::class.java,
                            "ahzy_database_voice_cont"
                        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                    }
                }
            }
            // outputPath is the name from the last pass, since each applyEffect call replaced it.
            VoiceContDataBase.instance!!.voiceContDao().insert(
                VoiceContEntity(
                    outputPath,
                    path,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Date(
                            System.currentTimeMillis()
                        )
                    ),
                    1
                )
            )
        }.onSuccess {
            activity?.finish()
            EventBus.getDefault().post(ChangeVoiceFinishedEvent())
        }.onError {
            ToastUtils.show(this@AudioChangeVoiceFragment, "保存失败")
        }
    }

    override fun onDestroy() {
        // Stops the shared player before the fragment goes, so playback does not continue past
        // this page.
        AudioPlayerManager.instance.stop()
        super.onDestroy()
    }
}
