/*
 * Makes a local audio file a system sound in three steps. set checks the write-settings grant and
 * copies the file into the shared-storage folder for its kind through addAudio. It then points
 * RingtoneManager's default for that kind at the resulting media address. addAudio is also used on
 * its own to save audio into shared storage. Each outcome that set handles itself ends in a toast.
 */
package com.welsalia.common.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import java.io.File
import toast.ToastUtils

/** Sets a local audio file as the alarm, notification or phone ringtone sound. */
object RingtoneUtil {

    @JvmStatic
    fun setAlarm(activity: Activity?, path: String) = set(activity, path, RingtoneManager.TYPE_ALARM)

    @JvmStatic
    fun setNotification(activity: Activity?, path: String) = set(activity, path, RingtoneManager.TYPE_NOTIFICATION)

    @JvmStatic
    fun setRingtone(activity: Activity?, path: String) = set(activity, path, RingtoneManager.TYPE_RINGTONE)

    private fun set(activity: Activity?, path: String, type: Int) {
        // A null activity ends the call without a toast.
        activity ?: return
        // Changing the system sounds needs the user's "modify system settings" grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            ToastUtils.show(activity, "请允许修改系统设置后再试")
            // Opens the system page where the user can grant this app the permission; the sound is
            // not set now, so the user has to try again after granting.
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
            return
        }
        // The kind picks the shared folder: TYPE_NOTIFICATION copies into the notifications
        // folder, and any other type, TYPE_RINGTONE included, goes to the ringtones folder.
        val folder = when (type) {
            RingtoneManager.TYPE_ALARM -> Environment.DIRECTORY_ALARMS
            RingtoneManager.TYPE_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
            else -> Environment.DIRECTORY_RINGTONES
        }
        // Exactly one of the three flags is true, the one matching type, so the media store lists
        // the copy under that kind only.
        val uri = addAudio(activity, path, folder, ContentValues().apply {
            put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
            put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
        })
        if (uri == null) {
            ToastUtils.show(activity, "设置失败")
            return
        }
        // Reached only after the grant check and with a media address in hand.
        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri)
        ToastUtils.show(activity, "设置成功")
    }

    /**
     * Puts a copy of the audio file into the shared storage's [folder] and the media store, and
     * returns its media address, or null.
     */
    @JvmStatic
    fun addAudio(context: Context, path: String, folder: String, extra: ContentValues = ContentValues()): Uri? {
        val file = File(path)
        // A missing path or a directory gives null before anything is written.
        if (!file.isFile) return null
        // Starts from a copy of extra, so the caller's flags are kept and the name and type
        // columns set below replace any the caller gave.
        val values = ContentValues(extra).apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
            // The extension is lowercased, so "VOICE.MP3" maps the same way as "mp3"; an unknown
            // extension falls back to audio/mpeg.
            put(MediaStore.MediaColumns.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "audio/mpeg")
        }
        val resolver = context.contentResolver
        // Before Android 10 the file is copied by path into the public folder and registered
        // through the DATA column. From Android 10 on, RELATIVE_PATH lets the media store place
        // the file, and the bytes are written through the stream it opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val copy = File(Environment.getExternalStoragePublicDirectory(folder), file.name)
            copy.parentFile?.mkdirs()
            // overwrite replaces an earlier file of the same name in that folder.
            file.copyTo(copy, overwrite = true)
            @Suppress("DEPRECATION")
            values.put(MediaStore.MediaColumns.DATA, copy.absolutePath)
            return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        // A failed insert returns null before any bytes are copied.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // When no output stream can be opened, null is returned.
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return null
        return uri
    }
}
