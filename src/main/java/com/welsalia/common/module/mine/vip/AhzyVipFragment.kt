/*
 * Builds the VIP purchase page around the subclass's layout: an optional top bar above it, the
 * fixed agreement and pay texts, and the goods list when the subclass names its views. A tap
 * selects a good in the view model, and the pay button pays for the selection. The answer either
 * closes the activity or shows a toast. The back key and the bar's back arrow both go through
 * closePage.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.valsaria.vocoder.common.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import toast.ToastUtils
import ui.listeners.ItemCallback

/**
 * The maker's VIP page: the goods list ([goodRecyclerView], rows [goodItemLayoutId] with the
 * good as variable [goodItemVariableId]; a tap selects), the agreement line [urlTextView], the
 * pay button [reCheckTextView] and a top bar whose back arrow, like the back key, runs
 * [closePage].
 */
abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mViewBinding: B
    /**
     * Stays null when isShowTopBar is false.
     */
    var mTopBar: QMUITopBar? = null

    abstract val mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun urlTextView(): TextView

    abstract fun reCheckTextView(): TextView

    open fun goodRecyclerView(): RecyclerView? = null

    open fun goodItemLayoutId(): Int? = null

    open fun goodItemVariableId(): Int? = null

    open fun isShowTopBar(): Boolean = true

    open fun isShowTopBarDivider(): Boolean = true

    /** Leaves the page. */
    open fun closePage() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the back key runs closePage only while the
        // fragment is started, and the callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = closePage()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Without a top bar, the binding root is the whole page.
        if (!isShowTopBar()) return mViewBinding.root
        val topBar = QMUITopBar(requireContext())
        topBar.setTitle("开通会员")
        topBar.addLeftBackImageButton().setOnClickListener { closePage() }
        mTopBar = topBar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar)
            // Height 0 with weight 1 gives the layout all the height below the bar.
            addView(mViewBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        urlTextView().text = "开通即同意《会员服务协议》"
        reCheckTextView().text = "立即开通"
        // null pays for the selected good; false chooses the plain message for an unpaid answer.
        reCheckTextView().setOnClickListener { pay(null, false) }
        val recyclerView = goodRecyclerView()
        val layoutId = goodItemLayoutId()
        val variableId = goodItemVariableId()
        // The list is only built when all three list overrides return a value; the goods still
        // load either way, so the pay button has a selection.
        if (recyclerView != null && layoutId != null && variableId != null) {
            val adapter = object : BaseAdapter<GoodInfoWrap, ViewDataBinding>(variableId, ListHelper.getSimpleItemCallback()) {
                override fun getLayoutId(): Int = layoutId
            }
            // Every tap selects; the view and the position passed are ignored.
            adapter.itemCallback = ItemCallback { _, _, data, _ -> mViewModel.select(data as GoodInfoWrap) }
            // The goods scroll sideways.
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // Observed with the view's lifecycle, so the observer ends with the view, not with the
            // fragment.
            mViewModel.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
        mViewModel.loadGoods()
    }

    /** Pays for [goodInfo] (the selected good when null); [fromOffer] tells that the quit offer asked. */
    fun pay(goodInfo: GoodInfo?, fromOffer: Boolean) {
        // When no good is given or selected, the view model returns early and this block never
        // runs.
        mViewModel.pay(goodInfo) { paid ->
            if (paid) {
                ToastUtils.show(this, "开通成功")
                // A paid answer ends the whole activity, not just this page.
                activity?.finish()
            } else {
                ToastUtils.show(this, if (fromOffer) "支付未完成，优惠仍为您保留" else "支付未完成")
            }
        }
    }
}
