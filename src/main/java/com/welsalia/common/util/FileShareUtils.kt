/*
 * Two entry points that pass straight on, one to ShareUtil's share sheet with the audio type and
 * one to RingtoneUtil's phone-ringtone path.
 */
package com.welsalia.common.util

import android.app.Activity

/** A downloaded voice: shared through the share sheet, or set as the phone's ringtone. */
object FileShareUtils {
    @JvmStatic
    fun shareFile(activity: Activity?, path: String) = ShareUtil.shareFile(activity, path)

    @JvmStatic
    fun setRingtone(activity: Activity?, path: String) = RingtoneUtil.setRingtone(activity, path)
}
