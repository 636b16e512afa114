/*
 * Shows one home tab's voice packages in a three-column grid and decides where a tap leads. The
 * fragment builds its view model from its own arguments, binds itself and the view model to the
 * layout, and starts a single load. A guest who taps any package goes to login. A locked package
 * is stored in selectedPackage and opens the voice list for VIP users or the member page for
 * everyone else. A free package opens the voice list directly.
 */
package com.valsaria.vocoder.module.home_page_tab.home_page_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valsaria.vocoder.R
import adapter.BindingInflater
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.UserSession
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.databinding.HomePageFragmentListBinding
import com.valsaria.vocoder.module.base.MYBaseListFragment
import com.valsaria.vocoder.module.home.VoiceListFragment
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.member.MemberFragment
import navigation.IntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomePageListFragment : MYBaseListFragment<HomePageFragmentListBinding, HomePageListViewModel, VPackageBean>() {
    /**
     * Koin passes the fragment's arguments to the view model, which reads the tab's rid from them.
     */
    override val viewModel by viewModel<HomePageListViewModel> { parametersOf(arguments) }
    private val pageAdapter = BindingInflater.createPageAdapter(this, R.layout.item_home_page)

    override fun getAdapter() = pageAdapter

    override fun getLayoutId(): Int = R.layout.home_page_fragment_list

    /**
     * With refresh off and no load-more, the list is loaded once, by refresh below.
     */
    override fun isRefreshEnabled(): Boolean = false

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, t: VPackageBean, position: Int) {
        // Login is checked before anything else, so a guest goes to login even for a free package.
        if (UserSession.getUser(requireContext()) == null) {
            UserLoginActivity.start(this)
        } else if (t.isVip) {
            // 选中被点击的声音包
            viewModel.selectedPackage.value = t

            // 准备传递的数据包
            val data = Bundle().apply { putParcelable("intent_item_voice_package", t) }

            // t.isVip was set when the page loaded, so VIP status is read again here. A user who
            // subscribed since then skips the member page.
            if (UserSession.isVip(requireContext())) {
                // 用户已经订阅过，跳转界面
                IntentBuilder(this)
                    .apply { bundle = data }
                    .start(VoiceListFragment::class.java)
            } else {
                // 用户未订阅过，跳转到订阅页面
                IntentBuilder(this)
                    .putExtra("intent_guide_flag", false)
                    .start(MemberFragment::class.java)
            }
        } else {
            // Uses the same bundle key as the VIP path, so VoiceListFragment receives both kinds
            // of package the same way.
            val data = Bundle().apply { putParcelable("intent_item_voice_package", t) }
            IntentBuilder(this)
                .apply { bundle = data }
                .start(VoiceListFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        viewModel.refresh()

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    companion object {
        /**
         * The view model leaves the package at this index unlocked in each tab.
         */
        const val DEFAULT_INDEX = 0
    }
}
