/*
 * Drives the home screen of voice packages. When the activity is created, it registers itself as
 * the HomeViewModel listener, binds the view model, and loads an interstitial ad if its feature
 * flag is on. Each resume asks the view model to reload, and the loaded items fill a vertical list
 * whose rows each hold a three-column grid. Taps go to login, the member screen or the voice list,
 * depending on the session and the package's VIP state. It also handles the overlay permission and
 * toggles the floating window, keeping its state in shared preferences and in the
 * floatWindowEnabled LiveData.
 */
package com.valsaria.vocoder.module.home

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.common.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.OverlayPermissionUtil
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.welsalia.topon.module.interstitial.InterstitialAdManager
import com.welsalia.topon.module.reward.RewardAdManager
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.google.gson.Gson
import com.huawei.hms.audioeditor.common.agc.HAEApplication
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.HomeItemVPBean
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.databinding.FragmentHomeBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.dialog.LookVideoDialog
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import com.valsaria.vocoder.module.dialog.UseFloatAlertDialog
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.utils.FloatWindowManager
import ui.listeners.ItemCallback
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SharedPrefsHelper
import statusbar.ImmersiveUtil
import toast.ToastUtils

/**
 * 首页 Fragment
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeViewModel.HomeListener {

    override val viewModel: HomeViewModel by viewModel()
    /**
     * Created at most once while non-null, and released in onDestroy, where its placement IDs are
     * also unregistered.
     */
    var interstitialAd: InterstitialAdManager? = null
    var rewardAd: RewardAdManager? = null

    var hasShownFloatTip: Boolean = false

    override fun hasTopBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 状态栏配置
        ImmersiveUtil.setTransparentStatusBar(activity)
        ImmersiveUtil.setLightStatusBar(activity)

        // 监听数据变化
        viewModel.listener = this

        // 数据绑定
        binding.lifecycleOwner = this
        // These bindings expose this fragment and the view model to the layout's binding
        // expressions. The lifecycleOwner lets bound LiveData such as floatWindowEnabled update
        // the views.
        binding.page = this
        binding.viewModel = viewModel

        // 插屏广告
        if (FeatureFlags.isEnabled("home_interstitial_ad")) {
            // The null check keeps a single manager if onActivityCreated runs again for the same
            // fragment instance, as it can when the view is recreated.
            if (interstitialAd == null) {
                interstitialAd = InterstitialAdManager(requireActivity(), this@HomeFragment, HomeInterstitialListener())
            }
            // Ad width is 80% of the screen width, e.g. 1080 px gives 864; the window may not be
            // laid out yet.
            interstitialAd?.loadAd(resources.displayMetrics.widthPixels * 8 / 10)
        }

        HAEApplication.getInstance().setApiKey("YOUR_HAE_API_KEY")
    }

    /**
     * Every ID in the manager's placementIds is removed from ATInterstitialAutoAd and the list is
     * emptied before the manager is dropped.
     */
    override fun onDestroy() {
        interstitialAd?.let { ads ->
            ads.placementIds.forEach { id ->
                ATInterstitialAutoAd.removePlacementId(id)
            }
            ads.placementIds.clear()
            interstitialAd = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the login, member or voice list screens
        // refreshes the packages.
        viewModel.loadData()
    }

    /**
     * Sets a new vertical layout manager and adapter on each call, then submits
     * viewModel.homeItems: one row per HomeItemVPBean, with row clicks handled by
     * VoicePackageClickListener.
     */
    override fun onPackagesLoaded() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = object : CommonAdapter<HomeItemVPBean>(
            BR.viewModel, BR.onClickListener, diffCallback = ListHelper.getSimpleItemCallback(), listener = VoicePackageClickListener(this)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_voice_package_layout
            }

            // Each bind gives the row's inner recycler view a fresh three-column grid and submits
            // that row's appVoicePackages. For example, a row with 7 packages lays out as rows of
            // 3, 3 and 1.
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
                recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
                recyclerView.adapter = object : CommonAdapter<VPackageBean>(
                    BR.viewModel, diffCallback = ListHelper.getSimpleItemCallback(), listener = ItemCallback { itemView, view, bean, itemPosition ->
                        if (UserSession.getUser(requireContext()) == null) {
                            UserLoginActivity.start(this@HomeFragment)
                        } else {
                            if (bean.isVip) {
                                // 是vip语音，让用户开通会员才能体验
                                this@HomeFragment.viewModel.selectedPackage.value = bean
                                Bundle().putInt("intent_look_member_type", 1)
                                MemberFragment.Starter.start(this@HomeFragment, false)
                            } else {
                                val data = Bundle()
                                data.putParcelable("intent_item_voice_package", bean)
                                VoiceListFragment.VoiceListLauncher.start(this@HomeFragment, data)
                            }
                        }
                    }
                ) {
                    override fun getLayoutId(): Int {
                        return R.layout.item_voice_package
                    }
                }
                (recyclerView.adapter as CommonAdapter<VPackageBean>).submitList(viewModel.homeItems?.get(position)?.appVoicePackages)
            }

        }
        (binding.recyclerView.adapter as CommonAdapter<HomeItemVPBean>).submitList(viewModel.homeItems)
        // Logs the whole item list as JSON on every load.
        Logger.log(Gson().toJson(viewModel.homeItems))
    }

    companion object {
        val PERMISSIONS = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO
        )
    }


    /**
     * Without overlay permission, a previously stored float flag leads straight to the permission
     * request; otherwise the explanatory dialog is shown first. With permission already granted,
     * the window is toggled.
     */
    fun checkOverlayPermission() {

        if (!Settings.canDrawOverlays(requireContext())) {
            if (SharedPrefsHelper.getPrefs(requireContext()).getBoolean("sp_window_float_flag", false)) {
                SharedPrefsHelper.getPrefs(requireContext())
                    .edit()
                    .putBoolean("sp_window_float_flag", true)
                    .apply()
                OverlayPermissionUtil.request(requireActivity())
                return
            }
            val floatDialog = UseFloatAlertDialog().apply {
                arguments = Bundle()
                margin = 25
                cancelOnTouchOutside = false
            }
            floatDialog.show(childFragmentManager, UseFloatAlertDialog::class.java.name)
            // On cancel, a second tip dialog points to the switch at the top right of the home
            // page. On open, the flag is written to preferences named after the package and the
            // permission is requested.
            floatDialog.listener = object : UseFloatAlertDialog.FloatAlertListener {
                override fun cancel() {
                    val tipDialog = TwoBtnDialog.newInstance(
                        "提示",
                        "您后续可以在主页右上方，开启录屏悬浮窗",
                        "暂不开启",
                        "现在开启"
                    ).apply {
                        margin = 25
                        cancelOnTouchOutside = false
                    }
                    tipDialog.show(this@HomeFragment.childFragmentManager, TwoBtnDialog::class.java.name)
                    // PermissionDialogClickListener receives both the tip dialog and this fragment
                    // to handle the tip dialog's two buttons.
                    tipDialog.clickListener = PermissionDialogClickListener(tipDialog, this@HomeFragment)
                }

                override fun open() {
                    requireContext().apply {
                        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                        prefs.edit().putBoolean("sp_window_float_flag", true).apply()
                        OverlayPermissionUtil.request(requireActivity())
                    }
                }

            }

        } else {
            // 已经获得权限，直接切换悬浮窗
            toggleFloatWindow()
        }
    }


    /**
     * Flips the stored status. For example, stored false becomes true, which is saved and shows
     * the window; stored true becomes false, which is saved and hides it.
     */
    fun toggleFloatWindow() {
        val current = SharedPrefsHelper.getPrefs(requireActivity())
            .getBoolean("sp_window_float_status", false)
        viewModel.floatWindowEnabled.value = !current

        // The LiveData holds a nullable Boolean, so the comparison with true is needed.
        if (viewModel.floatWindowEnabled.value == true) {
            SharedPrefsHelper.setFloatStatus(requireActivity(), true)
            FloatWindowManager.getInstance().show(activity)
        } else {
            SharedPrefsHelper.setFloatStatus(requireActivity(), false)
            FloatWindowManager.getInstance().hide()
        }
    }

    override fun onFloatWindowChanged() {
        // The permission was just granted and the status stored as on: show the window.
        viewModel.floatWindowEnabled.value = true
        FloatWindowManager.getInstance().show(activity)
    }

    /**
     * Acts only when a VIP package was selected in the grid and the reward-ad flag is on. The
     * dialog's listener receives this fragment and the dialog.
     */
    override fun onMemberCountDown() {
        if (viewModel.selectedPackage.value != null) {
            if (FeatureFlags.isEnabled("look_voice_reward_ad")) {
                val data = Bundle()
                val lookVideoDialog = LookVideoDialog().apply {
                    arguments = data
                    margin = 18
                    cancelOnTouchOutside = false
                }
                lookVideoDialog.show(childFragmentManager, LookVideoDialog::class.java.name)
                lookVideoDialog.clickListener = RewardAdClickListener(this@HomeFragment, lookVideoDialog)
            }
        }
    }

    /**
     * Reloads the packages after the VIP status changes.
     */
    override fun onVipUpdated() {
        viewModel.loadData()
    }

    override fun onLoadError() {
        ToastUtils.show(this, "数据加载失败，请退出重试")
    }
}
