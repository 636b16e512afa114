/*
 * Shows the user's saved works as a vertical list with no load-more, backed by
 * MyWorksListViewModel. Taps on row children stop playback and open the more or share dialog, or
 * toggle playback through the shared AudioPlayerManager. In onActivityCreated the fragment
 * registers itself as the view model's WorksListListener before the first refresh. From then on,
 * view-model events can stop playback or reload the list. The dialog helpers show a dialog and
 * then attach a listener that carries the entity back to this fragment.
 */
package com.valsaria.vocoder.module.works

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.util.FeatureFlags
import com.google.gson.Gson
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentMyWorksLiseviewBinding
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import com.valsaria.vocoder.module.dialog.WorksMoreDialog
import com.valsaria.vocoder.utils.AudioPlayerManager
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import ui.listeners.ActionClickListener
import adapter.BindingInflater
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyWorksListFragment : MYBaseListFragment<FragmentMyWorksLiseviewBinding, MyWorksListViewModel, Any?>(), MyWorksListViewModel.WorksListListener {
    private val worksListViewModel: MyWorksListViewModel by viewModel()
    /**
     * The adapter is created once per fragment instance and inflates item_my_works for each row.
     */
    private val pageAdapter = BindingInflater.createPageAdapter(this, R.layout.item_my_works)

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getLayoutId() = R.layout.fragment_my_works_liseview

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun createPageConfig() = super.createPageConfig().apply {
        // The feature flag is read each time a page config is built, so the fail layout follows
        // the flag's current value.
        failLayoutId = if (FeatureFlags.isEnabled("home_tab_mid_menu")) {
            R.layout.layout_page_fail_new
        } else {
            R.layout.layout_page_fail
        }
    }

    override fun getLayoutManager() = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun getAdapter() = pageAdapter

    override val viewModel get() = worksListViewModel

    fun showSetDelayedDialog(entity: VoiceContEntity, type: Int) {
        val setDelayedDialog = SetDelayedDialog()
        setDelayedDialog.arguments = Bundle()
        setDelayedDialog.customStyle = true
        setDelayedDialog.styleRes = R.style.AhzyDialogStyle
        setDelayedDialog.cancelOnTouchOutside = false
        setDelayedDialog.show(childFragmentManager, SetDelayedDialog::class.java.name)
        // The listener is assigned after show() and passes the entity and type on to
        // DelayedTimeSelectListener.
        setDelayedDialog.listener = DelayedTimeSelectListener(this, setDelayedDialog, entity, type)
    }

    fun showShareDialog(entity: VoiceContEntity) {
        val shareDialog = ShareVoiceDialog()
        shareDialog.arguments = Bundle()
        shareDialog.customStyle = true
        shareDialog.styleRes = R.style.AhzyDialogStyle
        shareDialog.cancelOnTouchOutside = false
        shareDialog.show(childFragmentManager, ShareVoiceDialog::class.java.name)
        // The share listener holds this fragment so a share option can open the delay dialog
        // through showSetDelayedDialog.
        shareDialog.onItemClickListener = ShareOptionClickListener(this, entity, shareDialog)
    }

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: Any?,
        position: Int
    ) {
        // Every row item must be a VoiceContEntity; any other item makes this cast throw.
        item as VoiceContEntity
        // Each child click logs the whole current list as JSON.
        Logger.log(Gson().toJson(pageAdapter.currentList))
        val player = AudioPlayerManager.instance
        when (view.id) {
            R.id.iv_more -> {
                // Playback is stopped before the dialog opens so audio does not keep playing
                // behind it.
                player.stop()
                val moreDialog = WorksMoreDialog()
                moreDialog.arguments = Bundle()
                moreDialog.customStyle = true
                moreDialog.styleRes = R.style.AhzyDialogStyle
                moreDialog.cancelOnTouchOutside = false
                moreDialog.show(childFragmentManager, WorksMoreDialog::class.java.name)
                moreDialog.clickListener = ActionClickListener(1, this, item, moreDialog)
            }

            R.id.iv_share -> {
                player.stop()
                showShareDialog(item)
            }

            // 播放音频
            R.id.iv_play_stop -> {
                // A tap on the clip that plays, or on a work without a path, only stops playback.
                val wasPlaying = player.isPlaying(item.path)
                // The playing state is read before stop(), so the toggle depends on the state
                // before this tap. Tapping a different row stops the current clip and starts the
                // new one.
                player.stop()
                if (!wasPlaying) item.path?.let {
                    // PlayIconController gets the tapped view, which must be an ImageView, so it
                    // can update that row's icon.
                    player.play(it, PlayIconController(view as ImageView))
                }
            }
        }
    }

    /**
     * Only type 2 reloads the list; the view model sends 2 when a voice change finishes.
     */
    override fun onWorksDataUpdate(type: Int) {
        if (type == 2) {
            worksListViewModel.refresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        requireDataBinding().setLifecycleOwner(this)
        // The listener is set before the first refresh so view-model events can reach this
        // fragment.
        worksListViewModel.listener = this
        requireDataBinding().headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
        worksListViewModel.refresh()
        // 处理头部高度问题
        requireDataBinding().headerLayout.setPadding(
            0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0
        )
    }

    override fun onDestroy() {
        // Stopping here keeps audio from outliving the screen.
        AudioPlayerManager.instance.stop()
        super.onDestroy()
    }

    /**
     * The view model calls this when works pages switch or the works tab is hidden.
     */
    override fun onWorksPlaybackStop() {
        AudioPlayerManager.instance.stop()
    }
}
