/*
 * Forwards a granted permission to the home fragment's overlay check and ignores a denial.
 */
package com.valsaria.vocoder.module.home

import com.github.dfqin.grantor.PermissionListener

class PermissionResultListener(private val fragment: HomeFragment) :
    PermissionListener {
    override fun permissionDenied(permission: Array<out String>) {
    }

    override fun permissionGranted(permission: Array<out String>) {
        fragment.checkOverlayPermission()
    }
}
