/*
 * Shows one voice package's contents as a three-column grid, with refresh turned off and no
 * load-more, backed by VoicePackageViewModel, which Koin builds from the fragment arguments.
 * Tapping a locked item opens the member screen, and tapping a free item opens its voice list. The
 * fragment registers itself as the view model's RewardAdCallback, so an event handled there can
 * open the watch-video dialog when a feature flag allows it. onActivityCreated binds the layout
 * and sets the header before it triggers the first load.
 */
package com.valsaria.vocoder.module.home

import adapter.BindingInflater
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.databinding.FragmentVoicePackageBinding
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.valsaria.vocoder.module.dialog.LookVideoDialog
import com.valsaria.vocoder.module.member.MemberFragment
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import navigation.IntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VoicePackageFragment : MYBaseListFragment<FragmentVoicePackageBinding, VoicePackageViewModel, VPackageBean>(),
    VoicePackageViewModel.RewardAdCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The fragment's arguments become the view model's bundle, so the keys the caller sets decide
     * the rid, the title and the cover prefix.
     */
    override val viewModel: VoicePackageViewModel by viewModel { parametersOf(arguments) }
    override fun isRefreshEnabled(): Boolean = false
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, 3)

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getLayoutId(): Int = R.layout.fragment_voice_package

    //语音包内容列表Adapter
    private val adapter = BindingInflater.createPageAdapter(this, R.layout.item_voice_package)

    override fun getAdapter() = adapter

    override fun onItemClick(itemView: View, view: View, t: VPackageBean, position: Int) {
        // isVip is set in VoicePackageViewModel.loadPageData. Locked items open the member screen.
        // Free items open their voice list, with the item passed as a parcelable.
        if (t.isVip) {
            // 该Bundle未被使用
            Bundle().putInt("intent_look_member_type", 1)
            val builder = IntentBuilder(this)
            builder.putExtra("intent_guide_flag", false)
            builder.start(MemberFragment::class.java)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("intent_item_voice_package", t)
            val builder = IntentBuilder(this)
            builder.bundle = bundle
            builder.start(VoiceListFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.fullScreen(activity)
        ImmersiveUtil.navigationBarColor(activity)
        // The view model holds this reference and calls showRewardAd from its event handler; if it
        // was never set, that call does nothing.
        viewModel.rewardAdCallback = this
        binding.apply {
            lifecycleOwner = this@VoicePackageFragment
            page = this@VoicePackageFragment
            viewModel = this@VoicePackageFragment.viewModel
            headerLayout.setPadding(0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0)
            // The title is the package name from the bundle, or the view model's default, followed
            // by a fixed suffix; back finishes the host activity.
            headerLayout.setBackAndTitle(requireActivity()::finish, this@VoicePackageFragment.viewModel.TITLE + "语音包")
        }
        viewModel.refresh()
    }

    //展示广告弹窗
    override fun showRewardAd() {
        // When the flag is off, the event shows nothing. When it is on, the dialog can't be closed
        // by tapping outside it.
        if (FeatureFlags.isEnabled("look_voice_reward_ad")) {
            val dialog = LookVideoDialog()
            dialog.arguments = Bundle()
            dialog.margin = 18
            dialog.cancelOnTouchOutside = false
            dialog.show(childFragmentManager, LookVideoDialog::class.java.name)
        }
    }


}
