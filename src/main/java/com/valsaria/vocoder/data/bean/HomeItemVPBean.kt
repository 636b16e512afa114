/*
 * Holds one named group of voice packages, with its cover URL and numeric rid.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeItemVPBean(
    var appVoicePackages: MutableList<VPackageBean>,
    var coverUrl: String,
    var name: String,
    var rid: Int
) : Parcelable
