/*
 * Downloads a voice file from voiceBean.url with the AhzyApi taken from Koin. It then hands the
 * response body, type and target path to fragment.saveFile along with a callback that logs
 * progress. Any exception during lookup or download, including a null url, shows a toast and
 * returns without saving.
 */
package com.valsaria.vocoder.module.works

import com.welsalia.common.net.AhzyApi
import com.valsaria.vocoder.data.bean.VoiceBean
import logging.Logger
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import toast.ToastUtils

class VoiceFileDownloader(
    private val voiceBean: VoiceBean,
    private val fragment: MyLoveAudioListFragment,
    private val type: Int,
    private val voiceFilePath: String
) {
    suspend fun run() {
        // Reading this after the try is sound only because the catch returns, so reaching saveFile
        // means it was assigned.
        lateinit var resp: ResponseBody
        try {
            val api = KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value
            resp = api.downloadFile(voiceBean.url!!)
        } catch (e: Exception) {
            ToastUtils.show(fragment, "下载失败")
            return
        }

        fragment.saveFile(
            type,
            resp,
            voiceFilePath,
            DownloadProgressCallback
        )
    }

    // Logs the download progress as a percentage of the total length
    private object DownloadProgressCallback : (Long, Long) -> Unit {
        override fun invoke(total: Long, process: Long) {
            // For 512 of 2048 bytes this logs 25%. An unknown length of -1 gives a negative
            // percentage.
            Logger.log("下载中（${(100f * process / total).toInt()}%）")

            // Success is logged only when the count equals the total exactly.
            if (total == process) {
                Logger.log("下载成功")
            }
        }
    }
}
