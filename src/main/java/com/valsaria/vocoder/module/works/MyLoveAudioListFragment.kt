/*
 * Shows the list of favourite voice clips without paging, using a page adapter over
 * item_audio_list and MyLoveAudioListViewModel as its data source. onActivityCreated registers the
 * fragment as the view model's listener, pads the content below the status bar, wires the back
 * button and starts the first refresh. Row buttons play or stop a clip, delete it through a view
 * model task with success and error callbacks, or open a share dialog. saveFile streams a download
 * into a temporary file with progress reports, then renames it and may set it as the alarm or
 * notification sound. hideLoading refreshes again and posts UpdateCollectEvent.
 */
package com.valsaria.vocoder.module.works

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.welsalia.common.util.RingtoneUtil
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.databinding.FragmentMyLoveAudioListviewBinding
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import com.valsaria.vocoder.utils.AudioPlayerManager
import org.greenrobot.eventbus.EventBus
import adapter.BindingInflater
import event.UpdateCollectEvent
import logging.Logger
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class MyLoveAudioListFragment : MYBaseListFragment<FragmentMyLoveAudioListviewBinding, MyLoveAudioListViewModel, Any>(), MyLoveAudioListViewModel.AudioListListener {

    /**
     * The viewModel override returns this same Koin-provided instance, so the base class and this
     * fragment work on one object.
     */
    private val mViewModel: MyLoveAudioListViewModel by viewModel()

    internal val adapter = BindingInflater.createPageAdapter(this, R.layout.item_audio_list)

    /**
     * 将响应体写入临时文件，完成后重命名为目标文件并按类型设为闹钟或通知铃声
     */
    suspend fun saveFile(type: Int, body: ResponseBody, path: String, onProgress: (Long, Long) -> Unit) {
        // Each read takes at most 2048 bytes; if every read fills the buffer, a 10240-byte body
        // gives five progress calls with 2048, 4096, 6144, 8192 and 10240 saved.
        val buffer = ByteArray(2048)
        var savedLength = 0L
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            Logger.debug("saveFile: body content length: %s", body.contentLength())
            inputStream = body.byteStream()
            // Writing to path.tmp means the target path only appears after the whole body is
            // copied; delete then createNewFile starts from an empty temp file.
            val file = File("$path.tmp")
            file.delete()
            file.createNewFile()
            outputStream = FileOutputStream(file)
            while (true) {
                // read returns -1 only at the end of the stream, which ends the loop.
                val readLength = inputStream.read(buffer)
                if (readLength == -1) {
                    break
                }
                outputStream.write(buffer, 0, readLength)
                savedLength += readLength.toLong()
                // 在主线程回调写入进度
                withContext(Dispatchers.Main) {
                    // OkHttp's contentLength is -1 when the size is unknown, and that -1 is then
                    // passed as the total.
                    onProgress(body.contentLength(), savedLength)
                }
            }
            outputStream.flush()
            // The sound is set only after a successful rename. Type 1 sets it as the alarm, type 2
            // as the notification sound, and any other value just saves.
            if (!file.renameTo(File(path))) {
                Logger.error("saveFile: rename fail")
            } else if (type == 1) {
                RingtoneUtil.setAlarm(activity, path)
            } else if (type == 2) {
                RingtoneUtil.setNotification(activity, path)
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is an IOException, so it has to be caught before the general
            // Exception branch to get its own message.
            Logger.error("saveFile: FileNotFoundException ")
        } catch (e: Exception) {
            Logger.error("saveFile: IOException " + e.message)
        } finally {
            // The streams are closed whether the copy succeeded or failed; either one is still
            // null if the failure came before it was opened.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                Logger.error("close stream fail IOException " + e.message)
            } catch (e: Exception) {
                Logger.error("close stream fail " + e.message)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_my_love_audio_listview

    override fun isPagingEnabled(): Boolean {
        // Returning false tells the base list fragment not to load in pages.
        return false
    }

    override val viewModel: MyLoveAudioListViewModel get() {
        return mViewModel
    }

    override fun getAdapter() = adapter

    /**
     * 显示设置计时器弹窗
     */
    fun showSetDelayedDialog(audioEntity: VoiceBean, type: Int) {
        val setDelayedDialog = SetDelayedDialog()
        // The arguments bundle stays empty; full width, the dialog style and no dismissal on
        // outside touch are all set before show.
        val bundle = Bundle()
        setDelayedDialog.arguments = bundle
        setDelayedDialog.fullWidth = true
        setDelayedDialog.styleRes = R.style.dialog
        setDelayedDialog.cancelOnTouchOutside = false
        setDelayedDialog.show(childFragmentManager, SetDelayedDialog::class.java.name)
        // The listener is set after show() and carries the item and the sound type.
        setDelayedDialog.listener = DelayedSelectListener(this, audioEntity, type,setDelayedDialog)
    }

    override fun onItemChildClick(
        childView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        // Every row item must be a VoiceBean; any other type makes this cast throw.
        val audioEntity = item as VoiceBean
        val audioPlayerManager = AudioPlayerManager.instance
        when (view.id) {
            //播放/暂停
            R.id.iv_play_control -> {
                // The row position goes to VoicePlayStateListener together with the fragment.
                val url = audioEntity.url
                // A tap on the voice that plays stops it.
                if (audioPlayerManager.isPlaying(url)) audioPlayerManager.stop()
                else audioPlayerManager.play(url,VoicePlayStateListener(position,this))
            }
            // 删除
            R.id.iv_delete -> {
                val myLoveAudioListViewModel = mViewModel
                // DeleteLoveAudioTask gets the item's id; the success and error callbacks are
                // attached to the returned coroutine after it is started.
                val coroutine = BaseViewModel.execute(
                    myLoveAudioListViewModel,
                    DeleteLoveAudioTask(myLoveAudioListViewModel, audioEntity.id, null)
                )
                CoroutineHelper.onSuccess(coroutine, DeleteLoveAudioSuccessCallback(myLoveAudioListViewModel, null))
                CoroutineHelper.onError(coroutine, DeleteLoveAudioErrorCallback(myLoveAudioListViewModel, null))
            }
            // 分享
            R.id.iv_share -> {
                // Any playing clip is stopped before the share dialog opens.
                audioPlayerManager.stop()
                val shareVoiceDialog = ShareVoiceDialog()
                val bundle = Bundle()
                shareVoiceDialog.arguments = bundle
                shareVoiceDialog.fullWidth = true
                shareVoiceDialog.styleRes = R.style.dialog
                shareVoiceDialog.cancelOnTouchOutside = false
                shareVoiceDialog.show(childFragmentManager, ShareVoiceDialog::class.java.name)
                // WorksShareClickListener receives the item and the dialog it was opened from.
                shareVoiceDialog.shareListener = WorksShareClickListener(this, audioEntity, shareVoiceDialog)
            }
        }
    }

    override fun showError(msg: String) {
        // Errors routed here appear only as a toast.
        ToastUtils.show(this, msg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBarText(activity)
        // The listener is set before the first refresh, so results from that load reach this
        // fragment.
        mViewModel.listener = this
        binding.let {
            it.lifecycleOwner = this
            // Top padding equal to the status bar height keeps the content below the transparent
            // status bar set above.
            it.layoutCont.setPadding(0,ScreenInsetsHelper.getStatusBarHeight(activity),0,0)
            it.headerLayout.setOnLeftImageViewClickListener {
                requireActivity().onBackPressed()
            }
        }
        mViewModel.refresh()
    }

    override fun hideLoading() {
        // Each call reloads the list and posts an UpdateCollectEvent on the default EventBus.
        mViewModel.refresh()
        EventBus.getDefault().post(UpdateCollectEvent())
    }
}
