/*
 * Shows a full-screen tutorial page. Once the activity is created, it makes the status bar
 * transparent with dark icons, pads the content below the bar, and closes the hosting activity
 * when the header's left image is tapped.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentAppTutorialBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper

class AppTutorialFragment : MYBaseFragment<FragmentAppTutorialBinding, AppTutorialViewModel>() {

    override val viewModel: AppTutorialViewModel by viewModel()

    override fun hasTopBar(): Boolean = false;

    override fun getLayoutId(): Int = R.layout.fragment_app_tutorial

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)
        // The top padding equals the status bar height (for example 72 px), so content starts
        // below the transparent bar.
        binding.layoutCont.setPadding(0, ScreenInsetsHelper.getStatusBarHeight(requireContext()), 0, 0)
        binding.headerLayout.setOnLeftImageViewClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0;
    }

}
