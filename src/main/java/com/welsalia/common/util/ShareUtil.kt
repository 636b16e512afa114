/*
 * Turns a path into a content address through FileProvider and sends it in an intent with a
 * temporary read grant. ACTION_SEND goes to the share sheet or to one app, and ACTION_VIEW goes to
 * a player. The authority is the package name plus ".fileprovider", so the manifest's provider
 * must declare that authority and its paths must cover the file, or getUriForFile throws.
 */
package com.welsalia.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Hands a local audio file to other apps: the share sheet or the user's player. */
object ShareUtil {

    /** The file's content address, given out through the app's FileProvider. */
    @JvmStatic
    fun uriOf(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))

    /** Opens the share sheet for the file; with [targetPackage] only that app is asked. */
    @JvmStatic
    @JvmOverloads
    fun shareFile(activity: Activity?, path: String, type: String = "audio/*", targetPackage: String? = null) {
        // A null activity does nothing.
        activity ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uriOf(activity, path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The package is set and then tested, so only an installed app that accepts the intent
        // receives it directly. Otherwise the package is cleared, so the chooser lists every app
        // that can take it.
        if (targetPackage != null && send.setPackage(targetPackage).resolveActivity(activity.packageManager) != null) {
            activity.startActivity(send)
        } else {
            activity.startActivity(Intent.createChooser(send.setPackage(null), null))
        }
    }

    /** Plays the file in the user's audio player. */
    @JvmStatic
    fun playFile(activity: Activity?, path: String) {
        activity ?: return
        // The read grant lets the chosen player open the content address without any storage
        // permission of its own.
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(activity, path), "audio/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
