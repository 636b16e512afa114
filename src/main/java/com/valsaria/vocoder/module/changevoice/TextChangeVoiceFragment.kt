/*
 * Turns typed text into speech. onViewCreated builds the dubbing engine from the current type,
 * speed and volume, lists its speakers in a four-column grid and mirrors the seek bars into
 * labels. Saving checks the text and asks for storage permission. speak then applies the current
 * config and records the text under the returned task id. The callback matches each result to its
 * text, plays the audio and saves a copy as a work; onDestroyView sets isBusy so late results are
 * dropped.
 */
package com.valsaria.vocoder.module.changevoice

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import com.github.dfqin.grantor.PermissionsUtil
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingEngine
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import com.valsaria.vocoder.common.ListHelper
import com.valsaria.vocoder.data.bean.CustomSpeakerBean
import com.valsaria.vocoder.databinding.FragmentTextChangeVoiceBinding
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.dialog.LoadingDialog
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.AudioStorage
import com.welsalia.base.arch.list.adapter.CommonAdapter
import event.ChangeVoiceFinishedEvent
import navigation.IntentBuilder
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import ui.listeners.ItemCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

//文字变声页面: 输入文字，选择主播试听，保存为作品
class TextChangeVoiceFragment : MYBaseFragment<FragmentTextChangeVoiceBinding, TextChangeVoiceViewModel>() {

    object Launcher {
        @JvmStatic
        fun launch(activity: Activity) = IntentBuilder(activity).start(TextChangeVoiceFragment::class.java)
    }

    companion object {
        /**
         * A null list gives an empty one; each engine speaker becomes one grid bean carrying its
         * language, name and descriptions.
         */
        @JvmStatic
        fun toSpeakerBeans(speakers: List<HAEAiDubbingSpeaker>?): List<CustomSpeakerBean> =
            speakers.orEmpty().map { CustomSpeakerBean(it.language, it.name, it.speakerDesc, it.languageDesc) }
    }

    override val viewModel by viewModel<TextChangeVoiceViewModel>()

    override fun getLayoutId() = R.layout.fragment_text_change_voice

    var engine: HAEAiDubbingEngine? = null//配音引擎
    var speakers: List<HAEAiDubbingSpeaker> = emptyList()//引擎的主播
    val configFlags = HAEAiDubbingEngine.QUEUE_FLUSH
    /**
     * Filled by speak and emptied by either callback, so each task id is handled at most once.
     */
    val taskTexts = hashMapOf<String, String>()//任务id -> 文本
    val loadingDialog = LoadingDialog().apply { arguments = bundleOf("msg" to "合成中") }
    var inputText: String? = null//选中主播的名称
    var speakerType = 1//选中主播的类型
    var saveAfterSynthesis = false//合成后是否保存为作品
    var isBusy = false//页面已关闭，迟到的结果不再处理

    private val dubbingCallback = object : HAEAiDubbingCallback {
        override fun onAudioAvailable(taskId: String, audioPath: String) {
            // A task id missing from taskTexts, because it was already handled or never started
            // here, is ignored.
            val text = taskTexts.remove(taskId) ?: return
            if (isBusy) return
            loadingDialog.dismissAllowingStateLoss()
            // The synthesized file is played as soon as it arrives; the player callbacks do
            // nothing.
            AudioPlayerManager.instance.play(audioPath, object : AudioPlayerManager.PlayerCallback {
                override fun onStart() {}
                override fun onStop() {}
                override fun onComplete() {}
            })
            // speak always sets saveAfterSynthesis, so every finished synthesis is also saved.
            if (saveAfterSynthesis) saveWork(audioPath, text)
        }

        override fun onError(taskId: String, error: HAEAiDubbingError) {
            // Removed even when the page is gone, so failed tasks never stay in the map.
            taskTexts.remove(taskId)
            if (isBusy) return
            loadingDialog.dismissAllowingStateLoss()
            ToastUtils.show(this@TextChangeVoiceFragment, "合成失败：${error.errorMsg}")
        }
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            (if (seekBar === binding.speedSeek) binding.textViewSpeed else binding.textViewVolume).text = progress.toString()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.headerLayout.setBackAndTitle({ activity?.finish() }, "文字转语音")
        binding.editCont.addTextChangedListener(WordLimitWatcher(this))
        binding.editCont.onFocusChangeListener = FocusHideKeyboardListener(this)
        binding.speedSeek.setOnSeekBarChangeListener(seekListener)
        binding.volumeSeek.setOnSeekBarChangeListener(seekListener)
        binding.textViewSpeed.text = binding.speedSeek.progress.toString()
        binding.textViewVolume.text = binding.volumeSeek.progress.toString()

        // Built with the config as it stands now, with speakerType still at its default, before
        // the speakers are read.
        engine = HAEAiDubbingEngine(requireContext(), createConfig()).apply { setAiDubbingCallback(dubbingCallback) }
        speakers = engine!!.getSpeaker(null)
        // The first speaker's name, parsed as an integer, becomes the type. No speakers keeps 1,
        // and a non-numeric name throws NumberFormatException.
        speakerType = speakers.firstOrNull()?.name?.toInt() ?: speakerType
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        binding.recyclerView.adapter = object : CommonAdapter<CustomSpeakerBean>(
            BR.viewModel, diffCallback = ListHelper.getSimpleItemCallback(),
            listener = ItemCallback { _, _, bean, position -> SpeakTextLambda(this, bean, position).invoke() }
        ) {
            override fun getLayoutId() = R.layout.item_informant
        }.apply { submitList(toSpeakerBeans(speakers)) }
    }

    //当前主播、语速和音量的配置
    fun createConfig(): HAEAiDubbingConfig = HAEAiDubbingConfig().setType(speakerType)
        .setSpeed(binding.speedSeek.progress).setVolume(binding.volumeSeek.progress)

    fun applyEngineConfig(config: HAEAiDubbingConfig) {
        engine?.updateConfig(config)
    }

    //清空文本，先确认
    fun onClickClear() {
        val dialog = TwoBtnDialog.newInstance("提示", "确定要清空输入的文字吗？", "取消", "确定")
        dialog.clickListener = DialogClickListener(this, dialog)
        dialog.show(childFragmentManager, TwoBtnDialog::class.java.name)
    }

    //保存：有存储权限后合成并保存为作品
    fun onClickSave() {
        val content = binding.editCont.text.toString()
        // Empty text stops here with a toast, before any permission request.
        if (content.isEmpty()) {
            ToastUtils.show(this, "请输入要转声的文本内容!~")
            return
        }
        PermissionsUtil.requestPermission(
            requireContext(), PermissionCallback(this, content),
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun speak(content: String) {
        // Applied before speak so the task uses the current type, speed and volume.
        applyEngineConfig(createConfig())
        saveAfterSynthesis = true
        isBusy = false
        // The engine returns the task id, which is keyed here so the callback can find this text.
        // This throws if called before onViewCreated has created the engine.
        taskTexts[engine!!.speak(content, configFlags)] = content
        loadingDialog.detached = false
        loadingDialog.show(childFragmentManager, LoadingDialog::class.java.name)
    }

    private fun saveWork(audioPath: String, text: String) {
        viewModel.execute {
            // Named by the current time in milliseconds with a .wav suffix; an existing file of
            // that name is overwritten.
            val name = "${System.currentTimeMillis()}"
            val file = File(AudioStorage.getAudioDir(requireContext()), "$name.wav")
            File(audioPath).copyTo(file, true)
            // The first save builds the database and stores it in instance, and later saves reuse
            // it.
            val db = VoiceContDataBase.instance ?: Room.databaseBuilder(
                requireContext().applicationContext, VoiceContDataBase::class.java, "ahzy_database_voice_cont"
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build().also { VoiceContDataBase.instance = it }
            db.voiceContDao().insert(
                VoiceContEntity(text.take(20), file.path, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), 2)
            )
        }.onSuccess {
            ToastUtils.show(this@TextChangeVoiceFragment, "已保存到我的作品")
            // Posted only after the row is inserted, so subscribers see the new work.
            EventBus.getDefault().post(ChangeVoiceFinishedEvent())
        }.onError {
            ToastUtils.show(this@TextChangeVoiceFragment, "保存失败")
        }
    }

    override fun onDestroyView() {
        // isBusy is set first, so results arriving while the engine closes are dropped; playback
        // also stops before the view goes.
        isBusy = true
        engine?.close()
        AudioPlayerManager.instance.stop()
        super.onDestroyView()
    }
}
