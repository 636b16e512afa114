/*
 * Membership page on top of AhzyVipFragment: it binds the view model, shows a fixed benefit grid
 * and hands the base class the views for its price list. Leaving goes through closePage. When the
 * feature flag is on, it first shows a countdown offer dialog with a pulsing button that cannot be
 * cancelled. Closing that dialog, or having the flag off, leads to handleQuit, which returns to
 * the home tab when the page was opened from the guide. If the offer was declined, onDestroy then
 * posts MemberCountDownEvent.
 */
package com.valsaria.vocoder.module.member

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.common.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.EquityBean
import com.valsaria.vocoder.databinding.DialogMyMemberCountdownBinding
import com.valsaria.vocoder.databinding.FragmentMemberBinding
import com.valsaria.vocoder.databinding.ItemMemberQuanBinding
import com.valsaria.vocoder.module.main.HomeTabActivity
import com.rainy.dialog.bindDialog
import event.MemberCountDownEvent
import navigation.IntentBuilder
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.ImmersiveUtil

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_member

    override fun isShowTopBar(): Boolean {
        return true
    }

    /**
     * Koin passes this fragment's arguments as MemberViewModel's Bundle parameter, which is where
     * guideFlag is read from.
     */
    override val mViewModel: MemberViewModel by viewModel { parametersOf(arguments) }

    /** Set when the user turns the quit offer down (its close button). */
    private var offerDeclined = false

    override fun isShowTopBarDivider(): Boolean {
        return false
    }

    object Starter {
        /**
         * isGuide goes under intent_guide_flag, the key MemberViewModel reads into guideFlag; true
         * makes quitting return to HomeTabActivity.
         */
        fun start(context: Any, isGuide: Boolean = false) {
            val intentBuilder = IntentBuilder(context)
            intentBuilder.putExtra("intent_guide_flag", isGuide)
            intentBuilder.start(MemberFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(requireActivity())
        ImmersiveUtil.setLightStatusBar(requireActivity())
        mViewBinding.setViewModel(mViewModel)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mTopBar?.setTitle("")
        // Three columns, so the six benefits in equityList fill two rows.
        mViewBinding.recycleEquity.layoutManager = GridLayoutManager(activity, 3)
        val mBaseAdapter = object : BaseAdapter<EquityBean, ItemMemberQuanBinding>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback()
        ) {
            override fun getLayoutId(): Int = R.layout.item_member_quan
        }.apply {
            // equityList never changes, so it is submitted once here.
            submitList(mViewModel.equityList)
        }
        mViewBinding.recycleEquity.adapter = mBaseAdapter
        Logger.debug("111")
        Logger.log(mViewModel.guideFlag.toString())
    }


    fun handleQuit() {
        if (mViewModel.guideFlag) {
            val intentBuilder = IntentBuilder(this)
            // CLEAR_TOP with SINGLE_TOP brings an existing HomeTabActivity forward and drops the
            // pages above it, instead of stacking a new copy.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.start(HomeTabActivity::class.java)
        }
        // Calls the base close directly, since calling the overridden closePage would show the
        // offer dialog again.
        super.closePage()
    }

    override fun closePage() {
        if (FeatureFlags.isEnabled("vip_quit_confirm_dialog")) {
            // The offer is the first good with reducedSwitch true; with none, or a null goodList,
            // the dialog binds null.
            val goodInfo =
                mViewModel.goodList?.find {
                    goodInfo ->
                        goodInfo.goodInfo.reducedSwitch == true
                }?.goodInfo
            // The countdown starts only once the offer is shown and is not stopped when the dialog
            // closes.
            mViewModel.startCountDown()
            // 动画
            val valueAnimator = ValueAnimator.ofFloat(.9f, 1.1f)
            valueAnimator.duration = 500
            valueAnimator.interpolator = AnticipateOvershootInterpolator()
            // Infinite repeats in reverse swing the scale 0.9 to 1.1 and back, 500 ms each way,
            // until dismissListener cancels it.
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            bindDialog<DialogMyMemberCountdownBinding> {
                widthScale = .86f
                layoutRes = R.layout.dialog_my_member_countdown
                // With outside taps and back both disabled, the dialog closes only through its
                // close or pay button.
                touchOutsideCancelable = false
                backPressCancelable = false
                dismissListener = {
                    valueAnimator.cancel()
                }

                convertListenerAndGravity = { binding, dialog ->
                    // 按钮缩放动画
                    valueAnimator.addUpdateListener(AnimatorUpdateHandler(binding, 0))
                    valueAnimator.start()
                    binding.lifecycleOwner = this@MemberFragment
                    binding.countDown = mViewModel.countDown
                    binding.viewModel = goodInfo
                    binding.onClickClose = View.OnClickListener {
                        // Set before dismissing so onDestroy knows to post the event.
                        offerDeclined = true
                        dialog?.dismiss()
                        // handleQuit runs 200 ms after the dismiss, posted to the clicking
                        // thread's looper.
                        Handler().postDelayed({
                            handleQuit()
                        }, 200)
                    }
                    binding.onClickPay = PayClickListener(this@MemberFragment, goodInfo, dialog)
                }
            }.show(this)
        } else {
            // With the flag off no offer is made and offerDeclined stays false, so no event is
            // posted.
            handleQuit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page the user came from may offer a reward video instead, once it is in front again.
        if (offerDeclined) EventBus.getDefault().post(MemberCountDownEvent())
    }

    /**
     * These hooks give AhzyVipFragment the item layout, binding variable and views it needs for
     * the price list and its text links.
     */
    override fun goodItemVariableId(): Int? {
        return BR.viewModel
    }
    override fun goodItemLayoutId(): Int? {
        return R.layout.item_price
    }

    override fun urlTextView(): TextView {
        return mViewBinding.url
    }
    override fun reCheckTextView(): TextView {
        return mViewBinding.reCheck
    }

    override fun goodRecyclerView(): RecyclerView? {
        return mViewBinding.recyclerView
    }
}
