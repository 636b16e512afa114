/*
 * Shows the collected voice packages in a vertical list. The screen has a transparent, light
 * status bar and its own header, and it does no paging. Setup runs in onActivityCreated, which
 * binds the view model and registers the fragment as its listener. It then starts loadData. Once a
 * load succeeds, the view model calls back initRecycleView, which builds the adapter from the data
 * just stored.
 */
package com.valsaria.vocoder.module.works

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.valsaria.vocoder.R
import com.valsaria.vocoder.common.ListHelper
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.databinding.FragmentMyLoveLiseviewBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyLoveListFragment : MYBaseFragment<FragmentMyLoveLiseviewBinding, MyLoveListViewModel>(), MyLoveListViewModel.ListListener {

    override val viewModel: MyLoveListViewModel by viewModel()
    override fun isPagingEnabled(): Boolean = false

    override fun getLayoutId() = R.layout.fragment_my_love_liseview

    /**
     * Errors reported by the view model are dropped, so the user sees no message.
     */
    override fun showError(message: String) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this
        binding.headerLayout1.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        // The status bar is transparent, so the header is pushed down by its height to keep it out
        // from under the bar.
        binding.headerLayout1.setPadding(
            0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0)
        // This must come before loadData, or the success callback would find no listener and the
        // list would never be built.
        viewModel.listener = this
        viewModel.loadData()
    }


    /**
     * Each successful load, reloads included, creates and attaches a fresh adapter.
     */
    override fun initRecycleView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            val adapterList = object : CommonAdapter<VPackageBean>(
                ListHelper.getSimpleItemCallback(), PackageItemClickListener(this@MyLoveListFragment)) {
                override fun getLayoutId(): Int = R.layout.item_my_love
            }
            // Reads the value that the view model assigned to voicesData just before calling this
            // method.
            adapterList.submitList(viewModel.voicesData.value?.content)
            adapter = adapterList
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
