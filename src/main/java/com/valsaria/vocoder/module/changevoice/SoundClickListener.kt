/*
 * Reacts to a tap on a voice row by recording the choice and producing audio for the current voice
 * and backdrop pair. It stops playback, stores soundIndex, marks only the tapped row selected and
 * redraws the list. It reuses the results in fragment.resultPaths, keyed by both indexes and by
 * speed and pitch. It replays a finished file, continues from a cached intermediate, or starts
 * from the recording after setting processStage and saveDirectly.
 */
package com.valsaria.vocoder.module.changevoice

import android.view.View
import com.valsaria.vocoder.data.bean.SpecialBean
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.EmptyUtils
import ui.listeners.ItemCallback

class SoundClickListener(
    private val fragment: AudioChangeVoiceFragment
) : ItemCallback<SpecialBean> {
    override fun onItemAction(itemView: View, view: View, data: SpecialBean, position: Int) {
        val vm = fragment.viewModel
        AudioPlayerManager.instance.stop()
        fragment.soundIndex = position
        vm.soundtrackList.mapIndexed { index, bean -> bean.selected = index == position }
        val adapter = fragment.requireDataBinding().strakRecycleView.adapter
        adapter?.notifyDataSetChanged()
        // When both selections are row 0, the unprocessed audio is played without any effect.
        if (fragment.soundIndex == 0 && fragment.envIndex == 0) {
            AudioChangeVoiceFragment.launchPlayResult(fragment, vm.recordPath)
        } else {
            // Example: soundIndex 3 with envIndex 0 gives "sound_3_env_0"; resTag adds the current
            // speed and pitch.
            val returnTag = "sound_${fragment.soundIndex}_env_${fragment.envIndex}"
            val resTag = returnTag + "_${fragment.speed}_${fragment.pitch}"
            val voicePath = fragment.resultPaths[returnTag]
            val resDubbing = fragment.resultPaths[resTag]
            if (EmptyUtils.isNotEmpty(resDubbing)) { // 已有对应结果时直接使用
                AudioChangeVoiceFragment.launchPlayResult(fragment, resDubbing!!)
            } else {
                // 没有完整结果但已有音效结果时，在其基础上继续处理
                if (EmptyUtils.isBlank(resDubbing) && EmptyUtils.isNotEmpty(voicePath)) {
                    // A cached intermediate needs only step 5, run as stage 3.
                    fragment.processStage = 3
                    fragment.saveDirectly = false
                    fragment.applyEffect(5, voicePath!!)
                } else if (fragment.soundIndex == 0) {
                    // The first row keeps the voice, so only the chosen backdrop is applied.
                    fragment.processStage = 2
                    fragment.saveDirectly = false
                    // The backdrop type comes from the selected backdrop row; envIndex is at least
                    // 1 here, so its typeOfFile is set.
                    fragment.sceneFile!!.setTypeOfFile(vm.backgroundList[fragment.envIndex].typeOfFile!!)
                    fragment.applyEffect(2, vm.recordPath)
                } else {
                    // The tapped row's voiceType is copied into the shared option, then handed to
                    // changeVoiceFile before step 1 runs.
                    fragment.changeVoiceOption!!.voiceType = data.voiceType
                    fragment.changeVoiceFile!!.changeVoiceOption(fragment.changeVoiceOption)
                    // Stage 2 when no backdrop is chosen, stage 1 when a backdrop step is still to
                    // follow.
                    fragment.processStage = if (fragment.envIndex == 0) 2 else 1
                    fragment.saveDirectly = false
                    fragment.applyEffect(1, vm.recordPath)
                }
            }
        }
    }
}
