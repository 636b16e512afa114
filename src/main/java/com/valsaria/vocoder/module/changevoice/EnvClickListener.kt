/*
 * Reacts to a tap on a backdrop row by recording the choice and producing audio for the current
 * voice and backdrop pair. It stops playback, stores envIndex, marks only the tapped row selected
 * and redraws the list. Results are cached in fragment.resultPaths: one key built from both
 * indexes for an intermediate, and one that adds speed and pitch for a finished file. It then
 * replays a finished file if one exists, or continues from a cached intermediate. Otherwise it
 * starts from the recording, setting processStage and saveDirectly before each applyEffect call.
 */
package com.valsaria.vocoder.module.changevoice

import android.view.View
import com.valsaria.vocoder.data.bean.SpecialBean
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.EmptyUtils
import ui.listeners.ItemCallback

class EnvClickListener(
    private val fragment: AudioChangeVoiceFragment
) : ItemCallback<SpecialBean> {
    override fun onItemAction(itemView: View, view: View, data: SpecialBean, position: Int) {
        val vm = fragment.viewModel
        AudioPlayerManager.instance.stop()
        fragment.envIndex = position
        // mapIndexed is used only for its side effect: exactly the tapped row ends up selected.
        vm.backgroundList.mapIndexed { index, bean -> bean.selected = index == position }
        val adapter = fragment.requireDataBinding().bgsRecycleView.adapter
        adapter?.notifyDataSetChanged()
        var voicePath: String?
        if (fragment.soundIndex == 0 && fragment.envIndex == 0) {
            AudioChangeVoiceFragment.launchPlayResult(fragment, vm.recordPath)
        } else {
            // Example: soundIndex 2, envIndex 1 gives "sound_2_env_1"; resTag appends the current
            // speed and pitch as text.
            val returnTag = "sound_${fragment.soundIndex}_env_${fragment.envIndex}"
            val resTag = returnTag + "_${fragment.speed}_${fragment.pitch}"
            voicePath = fragment.resultPaths[returnTag]
            val resVoice = fragment.resultPaths[resTag]
            if (EmptyUtils.isNotEmpty(resVoice)) {
                AudioChangeVoiceFragment.launchPlayResult(fragment, resVoice!!)
            } else {
                // 没有完整结果但已有音效结果时，在其基础上继续处理
                if (EmptyUtils.isBlank(resVoice) && EmptyUtils.isNotEmpty(voicePath)) {
                    // With an intermediate already cached, only step 5 remains, run on that file
                    // as stage 3.
                    fragment.processStage = 3
                    fragment.saveDirectly = false
                    fragment.applyEffect(5, voicePath!!)
                } else if (fragment.soundIndex == 0) {
                    fragment.processStage = 2
                    fragment.saveDirectly = false
                    // soundIndex is 0 here, so envIndex is at least 1, and that row's typeOfFile
                    // was set when the rows were built.
                    fragment.sceneFile!!.setTypeOfFile(data.typeOfFile!!)
                    fragment.applyEffect(2, vm.recordPath)
                } else {
                    // The voice type comes from the selected sound row, not from the tapped
                    // backdrop row in data.
                    fragment.changeVoiceOption!!.voiceType = vm.soundtrackList[fragment.soundIndex].voiceType
                    fragment.changeVoiceFile!!.changeVoiceOption(fragment.changeVoiceOption)
                    // Otherwise the voice change runs first, on the unprocessed audio: as stage 1
                    // before a backdrop, as stage 2 when the first (no) backdrop is chosen.
                    fragment.processStage = if (fragment.envIndex == 0) 2 else 1
                    fragment.saveDirectly = false
                    fragment.applyEffect(1, vm.recordPath)
                }
            }
        }
    }
}
