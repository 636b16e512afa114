/*
 * Describes one voice-change effect: display name and cover, a selection flag, the SDK voice type
 * to apply, a file-type code and a VIP flag.
 */
package com.valsaria.vocoder.data.bean

import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption

data class SpecialBean(
    /**
     * 特效名称
     */
    var name: String? = null,
    /**
     * 特效的封面
     */
    var icon: String? = null,
    /**
     * 是否被选择
     */
    var selected: Boolean? = false,
    /**
     * 特效的类型
     */
    var voiceType: ChangeVoiceOption.VoiceType? = null,
    /**
     * 存放的文件不同
     */
    var typeOfFile : Int? = 0,
    var vip : Boolean? = false
)
