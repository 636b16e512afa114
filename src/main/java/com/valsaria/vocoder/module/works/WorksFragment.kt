package com.valsaria.vocoder.module.works

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.valsaria.vocoder.databinding.FragmentWorksBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import statusbar.ImmersiveUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Its binding receives this fragment as page and worksViewModel as viewModel.
 */
class WorksFragment : MYBaseFragment() {
    private val worksViewModel: WorksViewModel by viewModel()

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel = worksViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets content draw behind the status bar.
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        (requireDataBinding() as FragmentWorksBinding).setLifecycleOwner(this)
        (requireDataBinding() as FragmentWorksBinding).page = this
        (requireDataBinding() as FragmentWorksBinding).viewModel = worksViewModel
    }
}
