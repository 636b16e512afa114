/*
 * Shows the voices of one voice package as a list and handles each row's favourite, play/stop and
 * share buttons, plus a favourite button for the whole package. The fragment registers itself as
 * viewModel.action in onActivityCreated. Its VoiceListCallback methods flip the package or row
 * favourite flag, show a toast and post UpdateCollectEvent. Playback goes through the shared
 * AudioPlayerManager instance, which is stopped when sharing starts and when the fragment is
 * destroyed. saveFile streams a response body into a temporary file, reports progress on the main
 * thread, then renames the file into place.
 */
package com.valsaria.vocoder.module.home

import adapter.BindingInflater
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.welsalia.common.UserSession
import com.welsalia.common.util.FileShareUtils
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.databinding.FragmentVoiceListviewBinding
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.utils.AudioPlayerManager
import event.UpdateCollectEvent
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.IntentBuilder
import logging.Logger
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.ScreenInsetsHelper
import statusbar.ImmersiveUtil
import toast.ToastUtils

class VoiceListFragment : MYBaseListFragment<FragmentVoiceListviewBinding, VoiceListViewModel, VoiceBean>(),
    VoiceListViewModel.VoiceListCallback {

    /**
     * The fragment's arguments bundle is passed to the view model as a Koin parameter, and the
     * view model reads the voice package from it.
     */
    override val viewModel by viewModel<VoiceListViewModel> { parametersOf(arguments) }

    /**
     * Built once per fragment, so getAdapter and onCollectChanged work on the same adapter and the
     * same current list.
     */
    val pageAdapter = BindingInflater.createPageAdapter(this, R.layout.item_voice)

    /**
     * Pull-to-refresh is off; the list is first loaded by the viewModel.refresh() call in
     * onActivityCreated.
     */
    override fun isRefreshEnabled() = false

    override fun getAdapter() = pageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_voice_listview

    companion object VoiceListLauncher {
        fun start(any: Any, bundle: Bundle) {
            val starter = IntentBuilder(any)
            starter.bundle = bundle
            // The bundle is set on the builder before start, so it goes along with the launch.
            starter.start(VoiceListFragment::class.java)
        }
    }

    /**
     * Saves the body to path. Type 1 then shares the file, type 2 sets it as ringtone, any other
     * type only saves. Failures are logged and not rethrown, so the caller cannot tell them apart
     * from success; a cancellation is rethrown.
     */
    suspend fun saveFile(type: Int, body: ResponseBody, path: String, onProgress: (Long, Long) -> Unit) {
        // A 2048-byte buffer is used for each read; current is the running total of bytes written,
        // passed to onProgress together with the content length.
        val buffer = ByteArray(2048)
        var len = 0
        var current = 0L
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            Logger.debug("saveFile: body content length: %s", body.contentLength())
            input = body.byteStream()
            // written to a temporary file first and renamed once complete
            val file = File("$path.tmp")
            // Deleting and then creating gives an empty temporary file, whatever an earlier call
            // left at that name.
            file.delete()
            file.createNewFile()
            output = FileOutputStream(file)
            // read returns -1 at end of stream; each other return value is the chunk size stored
            // in len.
            while (input.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
                current += len
                // onProgress runs on the main thread once per chunk, so it may touch views. A
                // 5000-byte body read in full buffers reports 2048, 4096 and then 5000.
                // contentLength is -1 when the server gave no length.
                withContext(Dispatchers.Main) {
                    onProgress(body.contentLength(), current)
                }
            }
            output.flush()
            // The rename happens only after the flush, so path never holds a partly written file.
            // Sharing and setting the ringtone run only when the rename worked.
            if (!file.renameTo(File(path))) {
                Logger.error("saveFile: rename fail")
            } else if (type == 1) {
                FileShareUtils.shareFile(activity, path)
            } else if (type == 2) {
                FileShareUtils.setRingtone(activity, path)
            }
        } catch (e: FileNotFoundException) {
            Logger.error("saveFile: FileNotFoundException ")
        } catch (e: CancellationException) {
            // A cancelled download is not a failure to log: the cancellation goes on to the caller.
            throw e
        } catch (e: Exception) {
            Logger.error("saveFile: IOException " + e.message)
        } finally {
            try {
                // With the nested finally, output is still closed when closing input throws.
                try {
                    input?.close()
                } finally {
                    output?.close()
                }
            } catch (e: IOException) {
                Logger.error("close stream fail IOException " + e.message)
            } catch (e: Exception) {
                Logger.error("close stream fail " + e.message)
            }
        }
    }

    fun handleVoiceAction(bean: VoiceBean, type: Int) {
        val dialog = SetDelayedDialog()
        dialog.arguments = Bundle()
        dialog.dimBehind = true
        dialog.animStyle = R.style.sheetDialogAnimation
        dialog.cancelOnTouchOutside = false
        // Outside taps do not close this dialog, so the user has to make the choice inside it.
        dialog.show(childFragmentManager, SetDelayedDialog::class.java.name)
        // The listener keeps the bean and the action type (1 or 2) from this click.
        dialog.listener = DelayedTimeSelectListener(this, bean, type, dialog)
    }

    /**
     * position is the row's index at click time. It is handed on so a later result updates that
     * same row.
     */
    override fun onItemChildClick(itemView: View, view: View, bean: VoiceBean, position: Int) {
        val player = AudioPlayerManager.instance
        when (view.id) {
            R.id.item_voice_collect_tv -> {
                // 未登录跳转登录
                if (UserSession.getUser(requireActivity()) == null) {
                    UserLoginActivity.start(this)
                    return
                }

                val model = viewModel
                // collectFlag is nullable and only true counts as favourited, so null takes the
                // add branch.
                if (bean.collectFlag == true) {
                    val task = model.execute { model.mainApi.deleteCollect(bean.id) }
                    // Only a true answer flips the row (at its index at click time); false is a failure.
                    task.onSuccess { model.applyUnfavoriteVoiceResult(position, it) }
                    task.onError { model.action?.showError(it.message.orEmpty()) }
                } else {
                    val task = model.execute { model.mainApi.addCollect(bean.id) }
                    task.onSuccess { model.favoriteVoiceResultHandler(it, position) }
                    task.onError { model.action?.showError(it.message.orEmpty()) }
                }
            }

            R.id.item_voice_download_tv -> {
                // The download button plays the voice, or stops it while it plays (the row then
                // reads "stop"); PlaybackStateListener is told the row position.
                if (player.isPlaying(bean.url)) player.stop()
                else player.play(bean.url, PlaybackStateListener(position, this))
            }

            R.id.item_voice_share_tv -> {
                // Playback stops before the share dialog opens, so audio from a row does not keep
                // playing beneath it.
                player.stop()
                val dialog = ShareVoiceDialog()
                dialog.arguments = Bundle()
                dialog.dimBehind = true
                dialog.animStyle = R.style.sheetDialogAnimation
                dialog.cancelOnTouchOutside = false
                dialog.show(childFragmentManager, ShareVoiceDialog::class.java.name)
                dialog.listener = VoiceShareClickListener(this, bean, dialog)
            }

            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.fullScreen(activity)

        // Set before refresh and the package query below, so their results can reach this
        // fragment.
        viewModel.action = this

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        // Top padding equal to the status bar height keeps the content below the transparent
        // status bar set above.
        binding.layoutCont.setPadding(
            0,
            ScreenInsetsHelper.getStatusBarHeight(activity),
            0,
            0
        )

        viewModel.refresh()

        val model = viewModel
        if (model.vPackage != null) {
            // The query is quiet and its errors are ignored, so on failure collected keeps its
            // false default.
            val task = model.executeQuiet { model.mainApi.isPackageCollected(model.vPackage!!.id) }
            task.onSuccess { model.collected.value = it }
            task.onError { }
        } else {
            model.action?.showError("数据发生错误，请重新尝试!")
        }
    }

    override fun onDestroy() {
        // The player is shared, so it is stopped here to keep audio from outliving this screen.
        AudioPlayerManager.instance.stop()
        super.onDestroy()
    }

    override fun showToast(message: String) {
        ToastUtils.show(this, message)
    }

    override fun showError(message: String) {
        ToastUtils.show(this, message)
    }

    /** The package's favourite button: adds the package to the favourites or takes it out. */
    fun togglePackageCollect() {
        // Login is checked before any request; the current collected value then decides whether to
        // add or remove.
        if (UserSession.getUser(requireActivity()) == null) {
            UserLoginActivity.start(this)
            return
        }
        val model = viewModel
        if (model.collected.value == true) {
            model.execute { model.uncollectCurrentPackage() }
                .onSuccess { model.handleUnfavoriteResult(it) }.onError { model.showError(it) }
        } else {
            model.execute { model.collectCurrentPackage() }
                .onSuccess { model.favoritePackResultHandler(it) }.onError { model.showError(it) }
        }
    }

    override fun onCollectToggled(status: Int) {
        // collected is negated, not set from status, and a null value counts as false. status only
        // picks the toast: 1 means added, any other value means removed.
        viewModel.collected.value = !(viewModel.collected.value ?: false)
        when (status) {
            1 -> ToastUtils.show(this, "已收藏该语音包~")
            else -> ToastUtils.show(this, "已取消收藏该语音包~")
        }

        EventBus.getDefault().post(UpdateCollectEvent())
    }

    override fun onCollectChanged(
        status: Int,
        position: Int
    ) {
        // Only the item at position is flipped, and a null flag becomes true. The row is then
        // redrawn through notifyItemChanged.
        pageAdapter.currentList.forEachIndexed { index, it ->
            if (index == position) {
                it.collectFlag = it.collectFlag != true // 取反
            }
        }

        pageAdapter.notifyItemChanged(position)

        when (status) {
            1 -> ToastUtils.show(this, "已收藏该语音~")
            else -> ToastUtils.show(this, "已取消收藏该语音~")
        }

        // Posted after every row change, as in onCollectToggled.
        EventBus.getDefault().post(UpdateCollectEvent())
    }
}
