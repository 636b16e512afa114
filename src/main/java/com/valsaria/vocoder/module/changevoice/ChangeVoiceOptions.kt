/*
 * Builds the rows of two option lists, voice presets and backdrop presets, from string-array
 * resources. Each row takes its name from the array entry at the same index. Row 0 is preselected,
 * gets a "_100" icon and no effect value. Every later row gets an icon numbered by its index and
 * an effect value from a fixed list at index - 1.
 */
package com.valsaria.vocoder.module.changevoice

import android.content.Context
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.SpecialBean

object ChangeVoiceOptions {
    @JvmStatic
    fun buildAcousticBeans(context: Context): ArrayList<SpecialBean> {
        // Order must match entries 1 onward of acoustic_arrs, since row index i takes voiceTypes[i
        // - 1]; for example row 3 gets "icon_acoustic_3" and MALE, and an array longer than seven
        // names would index past this list.
        val voiceTypes = listOf(
            ChangeVoiceOption.VoiceType.SEASONED,
            ChangeVoiceOption.VoiceType.FEMALE,
            ChangeVoiceOption.VoiceType.MALE,
            ChangeVoiceOption.VoiceType.CUTE,
            ChangeVoiceOption.VoiceType.MONSTER,
            ChangeVoiceOption.VoiceType.ROBOTS
        )
        val names = context.resources.getStringArray(R.array.acoustic_arrs)
        return names.mapIndexed { index, name ->
            SpecialBean().apply {
                if (index == 0) {
                    icon = "icon_acoustic_100"
                    selected = true
                } else {
                    icon = "icon_acoustic_$index"
                    voiceType = voiceTypes[index - 1]
                }
                this.name = name
            }
        }.toCollection(ArrayList())
    }

    @JvmStatic
    fun buildBackdropBeans(context: Context): ArrayList<SpecialBean> {
        // Backdrop row i takes typeList[i - 1], so row 2 gets "icon_backdrop_2" and type 1;
        // backdrop_arrs can hold at most five names for this to stay in range.
        val typeList = listOf(0, 1, 2, 3)
        val names = context.resources.getStringArray(R.array.backdrop_arrs)
        return names.mapIndexed { index, name ->
            SpecialBean().apply {
                if (index == 0) {
                    icon = "icon_backdrop_100"
                    selected = true
                } else {
                    icon = "icon_backdrop_$index"
                    typeOfFile = typeList[index - 1]
                }
                this.name = name
            }
        }.toCollection(ArrayList())
    }
}
