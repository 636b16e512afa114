/*
 * Runs when a speaker is picked for text-to-speech. Empty input only shows a toast. Otherwise it
 * rebuilds the speaker list with the picked position selected and submits it to the adapter. It
 * then configures the engine from the speaker, starts speaking, records the text under the
 * returned task id and shows the loading dialog.
 */
package com.valsaria.vocoder.module.changevoice

import android.text.TextUtils
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valsaria.vocoder.data.bean.CustomSpeakerBean
import com.valsaria.vocoder.module.dialog.LoadingDialog
import com.valsaria.vocoder.utils.EmptyUtils
import toast.ToastUtils

/**
 * 说话
 */
internal class SpeakTextLambda(
    private val fragment: TextChangeVoiceFragment,
    private val speaker: CustomSpeakerBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val content = fragment.requireDataBinding().editCont.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(fragment, "请输入要转声的文本内容!~")
        } else {
            val speakerBeans: List<CustomSpeakerBean> = TextChangeVoiceFragment.toSpeakerBeans(fragment.speakers)
            // Selection flags are set on the new list before submitList, so the submitted list
            // already carries the choice.
            speakerBeans.mapIndexed { index, bean -> bean.isSelected = index == position }
            val adapter = fragment.requireDataBinding().recyclerView.adapter as CommonAdapter<CustomSpeakerBean>
            adapter.submitList(speakerBeans)
            if (EmptyUtils.isNotEmpty(speaker)) {
                fragment.inputText = speaker.speakerDesc
                // speaker.name must be a number; toInt throws on anything else.
                fragment.speakerType = speaker.name.toInt()
                // Built after inputText and speakerType are assigned, then applied to the engine
                // before speak is called.
                val config = fragment.createConfig()
                fragment.applyEngineConfig(config)
                fragment.saveAfterSynthesis = false
                fragment.isBusy = false
                // 开始讲述
                var taskId = fragment.engine!!.speak(content, fragment.configFlags)
                // The text is stored under the id returned by speak, one entry per started task.
                fragment.taskTexts[taskId] = content
                // Reset to false before show is called on the dialog.
                fragment.loadingDialog.detached = false
                fragment.loadingDialog.show(
                    fragment.childFragmentManager,
                    LoadingDialog::class.java.name
                )
            }
        }
    }
}
