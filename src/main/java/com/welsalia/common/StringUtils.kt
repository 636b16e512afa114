/*
 * Reads the store channel from the app's manifest meta-data.
 */
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager

object StringUtils {

    /** The store channel the build names in its manifest meta-data "CHANNEL" ("" when none). */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        // GET_META_DATA is needed for metaData to be filled. toString also covers numeric values,
        // which the manifest stores as integers, so 1001 becomes "1001".
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
