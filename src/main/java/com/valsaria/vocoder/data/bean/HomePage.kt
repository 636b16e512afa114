/*
 * Wraps a single nullable status value that can be written to a Parcel.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePage(
	var status: Int? = null
) : Parcelable
