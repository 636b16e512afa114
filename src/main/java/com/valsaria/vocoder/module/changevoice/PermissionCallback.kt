package com.valsaria.vocoder.module.changevoice

import toast.ToastUtils

/**
 * content is fixed at construction, so speak() speaks the text captured at that point.
 */
internal class PermissionCallback(
    private val fragment: TextChangeVoiceFragment,
    private val content: String
) : com.github.dfqin.grantor.PermissionListener {
    override fun permissionDenied(permission: Array<String>) {
        ToastUtils.show(fragment, "请允许权限，否则无法正常使用!~")
    }

    override fun permissionGranted(permission: Array<String>) {
        fragment.speak(content)
    }
}
