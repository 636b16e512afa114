/*
 * Handles a delay picked in SetDelayedDialog for a favourite voice and applies that voice as an
 * alarm or notification sound. It first saves the delay to shared preferences, then checks storage
 * permission; if permission is missing it asks for it and stops, leaving the dialog open.
 * Otherwise it builds a cache path from the voice URL and applies an already cached file at once
 * (type 1 alarm, type 2 notification). It then starts a VoiceFileDownloader for the same path and
 * type on the IO dispatcher and dismisses the dialog.
 */
package com.valsaria.vocoder.module.works

import android.Manifest
import android.content.Context
import androidx.core.content.edit
import com.welsalia.common.util.RingtoneUtil
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.utils.FileUtils
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class DelayedSelectListener(
    private val fragment: MyLoveAudioListFragment,
    private val voiceBean: VoiceBean,
    private val type: Int,
    private val dialog: SetDelayedDialog
) : SetDelayedDialog.TimeSelectListener {

    override fun onSelected(seconds: Int) {
        val context = fragment.requireContext()
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // 保存用户选择的延时时间
        sp.edit {
            // The delay is stored in milliseconds, so 5 seconds becomes 5000. It is written before
            // the permission check, so it is kept even when the method returns early.
            putInt("sp_delayed_time", seconds * 1000)
        }
        if (!EasyPermissions.hasPermissions(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Request code 101 identifies this request in the fragment's permission result. After
            // returning, nothing is downloaded and the dialog stays open.
            EasyPermissions.requestPermissions(
                fragment,
                "需要同意存储权限才能使用该功能",
                101,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return
        }
        val sdDir = StringBuilder()
        // The external cache directory is used when available, with the internal cache directory
        // as the fallback.
        sdDir.append(fragment.activity?.externalCacheDir?.path ?: fragment.activity?.cacheDir?.path)
        sdDir.append('/')
        sdDir.append(Pattern.compile("/").split(voiceBean.url).run {
            if (size != 0) {
                get(size - 1)
            } else {
                null
            }
        })
        val sdPath = sdDir.toString()
        // A file that is already cached is applied right away. The download below runs in either
        // case.
        if (FileUtils.isFile(sdPath)) {
            when (type) {
                1 -> {
                    RingtoneUtil.setAlarm(fragment.activity, sdPath)
                }
                2 -> {
                    RingtoneUtil.setNotification(fragment.activity, sdPath)
                }
            }
        }
        // MainScope with Dispatchers.IO keeps the download off the main thread. The scope is not
        // tied to the fragment's lifecycle.
        MainScope().launch(Dispatchers.IO) {
            VoiceFileDownloader(
                voiceBean = voiceBean,
                fragment = fragment,
                voiceFilePath = sdPath,
                type = type
            ).run()
        }
        dialog.dismiss()
    }
}
