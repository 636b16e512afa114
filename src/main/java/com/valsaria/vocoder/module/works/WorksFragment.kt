/*
 * Hosts three list pages in a ViewPager and keeps the current page in sync with
 * WorksViewModel.page. A swipe writes the new index to page, and page's observer moves the pager,
 * so other code can switch pages by setting the value. Every page change, and hiding this
 * fragment, posts StopWorksAudioPlayEvent so any playing work stops.
 */
package com.valsaria.vocoder.module.works

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valsaria.vocoder.R
import event.StopWorksAudioPlayEvent
import org.greenrobot.eventbus.EventBus
import com.welsalia.base.arch.BaseViewModel
import com.valsaria.vocoder.databinding.FragmentWorksBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import statusbar.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorksFragment : MYBaseFragment<FragmentWorksBinding, BaseViewModel>() {
    private val worksViewModel: WorksViewModel by viewModel()

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override val viewModel: BaseViewModel get() = worksViewModel

    override fun getLayoutId() = R.layout.fragment_works

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        requireDataBinding().setLifecycleOwner(this)
        // The binding gets the fragment and view model so the layout can bind to them.
        requireDataBinding().page = this
        requireDataBinding().viewModel = worksViewModel
        showPages(requireDataBinding().viewPager)
    }

    /** My works, favourite packages and favourite voices, one page each, following [WorksViewModel.page]. */
    private fun showPages(pager: ViewPager) {
        val pages = listOf(MyWorksListFragment(), MyLoveListFragment(), MyLoveAudioListFragment())
        // A limit equal to the page count keeps all three pages alive while swiping.
        pager.offscreenPageLimit = pages.size
        // With this behavior only the visible page reaches RESUMED; the others stay at STARTED.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The observer then sets the same index again, and ViewPager does not fire
                // onPageSelected for an unchanged item, so this does not loop.
                worksViewModel.page.value = position
                EventBus.getDefault().post(StopWorksAudioPlayEvent())
            }
        })
        // The observer is scoped to the view lifecycle. The initial value 0 selects the first
        // page.
        worksViewModel.page.observe(viewLifecycleOwner) { pager.currentItem = it }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Leaving the works tab stops a playing work.
        if (hidden) EventBus.getDefault().post(StopWorksAudioPlayEvent())
    }
}
