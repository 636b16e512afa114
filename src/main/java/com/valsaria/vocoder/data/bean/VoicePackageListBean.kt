/*
 * Bundles a list of VPackageBean records with a PageInfoBean into one Parcelable, in the same
 * shape as VoiceListBean.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoicePackageListBean(
    var content : List<VPackageBean>,
    var pageInfo : PageInfoBean
) : Parcelable
