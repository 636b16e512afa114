/*
 * Home screen fragment that hosts one list page per tab returned by the view model's fetch. Only
 * after fetchHomeItems succeeds does its callback build a pager adapter over viewModel.tabItems
 * and style the tab strip before binding it to the pager. Each page is a HomePageListFragment
 * keyed by its tab's rid. In the same creation pass, the fragment may load an interstitial ad when
 * the feature flag allows it, and it sets the audio editor API key. Each resume shows or hides the
 * VIP badge.
 */
package com.valsaria.vocoder.module.home_page_tab

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.welsalia.topon.module.interstitial.InterstitialAdManager
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentHomePageTabBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListFragment
import app.floatwindow.TabIndicatorDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageTabFragment :
    MYBaseFragment<FragmentHomePageTabBinding, HomePageTabViewModel>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override val viewModel: HomePageTabViewModel by viewModel()
    override fun hasTopBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_home_page_tab
    private var interstitialAd: InterstitialAdManager? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The page and view model are exposed to layout expressions, and the view lifecycle owner
        // makes LiveData bindings stop with the view rather than with the fragment.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The pager is wired only in the success callback, because its count and titles come from
        // tabItems. The error handler is empty, so a failed fetch leaves the pager without an
        // adapter. Keeping 9 offscreen pages on each side with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves neighbouring pages alive, but only the
        // visible one is resumed.
        viewModel.fetchHomeItems(
            action = {
                binding.viewPager.offscreenPageLimit = 9

                binding.viewPager.adapter = object :
                    FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return viewModel.tabItems.size
                    }

                    // Pages are built through the child fragment factory, and the rid travels in
                    // the arguments, so a page restored from saved state by the adapter still
                    // knows its tab.
                    override fun getItem(position: Int): Fragment {
                        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, HomePageListFragment::class.java.name)

                        fragment.arguments = bundleOf(
                            // 语音包的rid
                            "intent_voice_package_rid" to viewModel.tabItems[position].rid
                        )
                        return fragment
                    }

                    // Title and page share the same index into tabItems, so they always describe
                    // the same tab.
                    override fun getPageTitle(position: Int): CharSequence {
                        return viewModel.tabItems[position].name
                    }

                    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                        item as Fragment
                        super.setPrimaryItem(container, position, item)
                    }
                }


                val indicatorDrawable = TabIndicatorDrawable(requireContext())
                binding.tabLayout
                    .setSelectedColor(Color.parseColor("#FF333333"))
                binding.tabLayout
                    .setIndicatorDrawable(indicatorDrawable)

                binding.tabLayout
                    .setIndicatorBottom(10)
                binding.tabLayout
                    .setTabSelectTextSize(18)
                binding.tabLayout
                    .setScrollMode(IQMUITabSegment.ScrollMode.Scroll)
                binding.tabLayout
                    .setupWithViewPager(binding.viewPager)
            }
        )

        // The ad width is 80% of the screen width, e.g. 1080 px gives 864 px; the window may not
        // be laid out yet. The helper is created once and reused.
        if ( FeatureFlags.isEnabled("home_interstitial_ad")) {
            if (interstitialAd == null)
                interstitialAd = InterstitialAdManager(requireActivity(),this,InterstitialAdLogger())
            // Multiplying before dividing keeps precision: 1085 * 8 / 10 gives 868, while 1085 /
            // 10 * 8 would give 864.
            interstitialAd!!.loadAd(resources.displayMetrics.widthPixels*8/10)
        }

        // Runs on every activity-created callback, so the key is set again whenever the fragment
        // is recreated.
        HAEApplication.getInstance().setApiKey("YOUR_HAE_API_KEY")
    }


    /**
     * The badge is rechecked on each resume, so a VIP or free-mode change made while the fragment
     * was paused shows when it returns. It is hidden if either one holds.
     */
    override fun onResume() {
        super.onResume()

        // 更新vip展示标识
        if (UserSession.isVip(requireActivity()) || FeatureFlags.isFreeMode()) {
            binding.icVip.visibility = View.GONE
        } else {
            binding.icVip.visibility = View.VISIBLE
        }
    }
}
