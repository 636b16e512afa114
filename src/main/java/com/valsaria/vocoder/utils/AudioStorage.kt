/*
 * Returns the path of the audio folder inside the app's files directory, creating the folder when
 * needed; a null context throws.
 */
package com.valsaria.vocoder.utils

import android.content.Context
import java.io.File

/** Where changed voices are written: the "audio" folder of the app's files, made on first use. */
object AudioStorage {
    @JvmStatic
    fun getAudioDir(context: Context?): String {
        val dir = File(context!!.filesDir, "audio")
        dir.mkdirs()
        return dir.path
    }
}
