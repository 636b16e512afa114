/*
 * Handles the delay picked in SetDelayedDialog for one voice: it saves the delay, checks storage
 * permission, then plays (type 1) or shares (type 2) the voice's audio from the app's cache
 * folder. When that file is not cached yet, it downloads the file through the injected AhzyApi on
 * the IO dispatcher and hands the body to fragment.saveFile with the type and target path, logging
 * progress as it goes.
 */
package com.valsaria.vocoder.module.home

import android.Manifest
import android.content.Context
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ShareUtil
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils

class DelayedTimeSelectListener(
    val fragment: VoiceListFragment,
    val voiceBean: VoiceBean,
    val type: Int,
    val dialog: SetDelayedDialog
) : SetDelayedDialog.TimeSelectListener{

    override fun onSelected(delay: Int) {
        //保存延迟
        val context = fragment.requireContext()
        val spUtil = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The dialog gives seconds and the stored value is milliseconds, so 5 becomes 5000. It is
        // saved before the permission check, so it is kept even when permission is missing.
        spUtil.edit().putInt("sp_delayed_time",delay * 1000).apply()

        val hasPermission = EasyPermissions.hasPermissions(
            fragment.requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (!hasPermission) {
            // On this path nothing is played or shared, and the dialog is left open.
            EasyPermissions.requestPermissions(
                fragment, "需要同意存储权限才能使用该功能", 101,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            val rootPath = (fragment.activity?.externalCacheDir?.path ?: fragment.activity?.cacheDir?.path) + "/"
            // Last path segment of the url, trailing empty segments ignored
            val fileName = voiceBean.url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.lastOrNull()
            // For example, a url ending in voices/rain.mp3 gives rootPath + "rain.mp3".
            val filePath = rootPath + fileName
            if (FileUtils.isFile(filePath)) {
                // Any other type value neither plays nor shares but still dismisses the dialog.
                when (type) {
                    1 -> {
                        ShareUtil.playFile(fragment.activity, filePath)
                    }
                    2 -> {
                        ShareUtil.shareFile(fragment.activity, filePath)
                    }
                }
                // The file is already here: nothing to download again.
                dialog.dismiss()
                return
            }
            MainScope().launch(Dispatchers.IO) {
                var response: ResponseBody
                try {
                    response = KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value.downloadFile(voiceBean.url)
                } catch (e: Exception) {
                    // A failed request shows a toast and ends here, so saveFile is not
                    // called.
                    ToastUtils.show(fragment, "下载失败")
                    return@launch
                }
                fragment.saveFile(type,response,filePath){ contentLength, downloadLength ->
                    val p = (100f * downloadLength / contentLength).toInt()
                    Logger.log("下载中（${p}%）")
                    if (contentLength == downloadLength) {
                        Logger.log("下载成功")
                    }
                }
            }
            // The dialog is dismissed right after the launch, without waiting for the download to
            // finish.
            dialog.dismiss()
        }
    }
}
