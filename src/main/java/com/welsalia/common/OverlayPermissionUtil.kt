/*
 * Sends the user to the system's overlay-permission settings for this app and tags the result with
 * a fixed request code.
 */
package com.welsalia.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system page where the user lets the app draw over other apps. */
object OverlayPermissionUtil {
    /** HomeTabActivity.onActivityResult waits for this code to check the permission again. */
    const val REQUEST_CODE = 5004

    @JvmStatic
    fun request(activity: Activity) {
        // The package: URI opens this app's own entry instead of the list of all apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        // The answer comes to the activity's onActivityResult with REQUEST_CODE, and the grant
        // itself has to be checked again there.
        activity.startActivityForResult(intent, REQUEST_CODE)
    }
}
