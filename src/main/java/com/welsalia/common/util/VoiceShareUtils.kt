/*
 * Gives a finished work to WeChat through ShareUtil, targeting WeChat by its package, or copies it
 * into the shared Music folder through RingtoneUtil.addAudio and reports the result in a toast.
 */
package com.welsalia.common.util

import android.app.Activity
import android.os.Environment
import toast.ToastUtils

/** A work's two ways out: to a WeChat chat, or into the phone's music folder. */
object VoiceShareUtils {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /** Shares the file to WeChat, or through the share sheet when WeChat is not installed. */
    @JvmStatic
    fun shareToWechat(activity: Activity?, path: String) =
        ShareUtil.shareFile(activity, path, "audio/*", WECHAT_PACKAGE)

    @JvmStatic
    fun saveToLocal(activity: Activity?, path: String) {
        activity ?: return
        // No extra values are passed, so the copy carries none of the alarm, notification or
        // ringtone flags.
        val saved = RingtoneUtil.addAudio(activity, path, Environment.DIRECTORY_MUSIC) != null
        ToastUtils.show(activity, if (saved) "已保存到本地音乐" else "保存失败")
    }
}
