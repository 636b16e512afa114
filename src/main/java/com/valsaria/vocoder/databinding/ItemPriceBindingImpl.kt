/*
 * Binds one price option row to a GoodInfoWrap. Setting the view model, or a change in its
 * observable select value, marks bits in mDirtyFlags. executeBindings takes those bits and picks
 * the background shapes from the select state. On a new view model it also copies the name, both
 * prices and two copy texts from goodInfo into the views and hides each copy text by its own test.
 * The cost price gets a strike-through once, on a full rebind, and both price texts always receive
 * the same fixed color string.
 */
package com.valsaria.vocoder.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import bindingadapter.ViewBindingAdapters

class ItemPriceBindingImpl : ItemPriceBinding {
    /**
     * Pending-change bits: 0x1 select value changed, 0x2 view model set, 0x4 full rebind; they are
     * read and written under this object's lock.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView

    /**
     * mapBindings fills eight slots. Slot 7 is the view registered through sViewsWithIds, and the
     * others come from the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Slots 4, 7 and 3 go to the base class constructor, and slots 0, 1, 2, 5 and 6 stay here; the
     * base-class price texts have their tags cleared as well.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[4] as TextView?, bindings[7] as TextView?,
        bindings[3] as TextView?
    ) {
        // binding UI
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        tvCostPrice.setTag(null)
        tvShowMoney.setTag(null)
        setRootTag(root)
        // Sets only the full-rebind bit, so the first pass sets every view, including the one-time
        // strike-through.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Slot 0 is the select observable registered in executeBindings; a change there marks bit 0x1.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(o as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0 marks the select bit; any other id returns false and causes no rebind.
     */
    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
                return true
            }
        }
        return false
    }

    /**
     * Only viewModel is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> setViewModel(variable as GoodInfoWrap?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x2 and schedules a rebind; the views change only on the next executeBindings.
     */
    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared together under the lock, so changes made during the pass
        // start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // 初始化相关变量
        var viewModelName: String? = null
        var viewModelAngleCopy: String? = null
        // Stays 0.0 when goodInfo is null, and the real price text then reads "0.0".
        var viewModelPrice: Double = 0.0
        var viewModelOriginalPrice: Any? = null
        var viewModelBottomCopy: String? = null
        var isShowAngleCopy = false
        var isShowBottomCopy = false
        var mBgButton: Drawable? = null
        var mBgCurThem: Drawable? = null
        var fontColor: String? = null
        var priceText: String? = null
        var realPriceText: String? = null

        val viewModel = mViewModel

        if (dirtyFlags and 0x7L != 0L) {
            val ViewModelSelect: ObservableBoolean? = viewModel?.select
            // Moves the observer to the current select observable, or leaves slot 0 unobserved
            // when the view model or its select is null.
            updateRegistration(0, ViewModelSelect)
            var ViewModelSelectboolean = false
            if (ViewModelSelect != null) {
                ViewModelSelectboolean = ViewModelSelect.get()
            }
            // Bits that record the branches chosen; only this local copy carries them.
            if (ViewModelSelectboolean) {
                dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x400L
            } else {
                dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x200L
            }

            // Both price texts get this color string whatever the select state.
            fontColor = "#FF333333"
            // When selected, the button gets shape_vip_info_bg_nor and the row container gets
            // shape_vip_info_bg_sel; when not selected the two are swapped. A null select counts
            // as not selected.
            mBgButton =
                if (ViewModelSelectboolean) AppCompatResources.getDrawable(
                    mboundView5.getContext(),
                    R.drawable.shape_vip_info_bg_nor
                ) else AppCompatResources.getDrawable(
                    mboundView5.getContext(),
                    R.drawable.shape_vip_info_bg_sel
                )
            mBgCurThem =
                if (ViewModelSelectboolean) AppCompatResources.getDrawable(
                    mboundView1.getContext(),
                    R.drawable.shape_vip_info_bg_sel
                ) else AppCompatResources.getDrawable(
                    mboundView1.getContext(),
                    R.drawable.shape_vip_info_bg_nor
                )
            // 0x6 is a new view model or a full rebind, so a select toggle alone leaves the texts
            // as they are.
            if (dirtyFlags and 0x6L != 0L) {
                val goodInfo = viewModel?.goodInfo
                if (goodInfo != null) {
                    viewModelOriginalPrice = goodInfo.originalPrice
                    viewModelName = goodInfo.name
                    viewModelPrice = goodInfo.realPrice
                    viewModelAngleCopy = goodInfo.angleCopy
                    viewModelBottomCopy = goodInfo.bottomCopy
                }
                // 处理售价和原价
                priceText = "¥$viewModelOriginalPrice"
                // Example: an originalPrice of 30.0 and a realPrice of 19.9 give "¥30.0" and
                // "19.9". With no goodInfo, the texts are "¥null" and "0.0".
                realPriceText = "$viewModelPrice"
                // Each flag holds the test for hiding and is negated below. The angle copy is
                // shown when it is not null. The bottom copy is hidden only when it equals the
                // empty string, so a null bottom copy is still shown.
                isShowAngleCopy = viewModelAngleCopy == null
                isShowBottomCopy = viewModelBottomCopy == ""
                // More branch bits, kept only in the local copy.
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isShowAngleCopy) 0x1000L else 0x800L
                }
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isShowBottomCopy) 0x100L else 0x80L
                }
                isShowAngleCopy = !isShowAngleCopy
                isShowBottomCopy = !isShowBottomCopy
            }
        }

        if (dirtyFlags and 0x7L != 0L) {
            // 设置背景
            ViewBindingAdapter.setBackground(mboundView1, mBgCurThem)
            ViewBindingAdapter.setBackground(mboundView5, mBgButton)

            // 设置文本颜色
            ViewBindingAdapters.setTextColor(tvCostPrice, fontColor)
            ViewBindingAdapters.setTextColor(tvShowMoney, fontColor)
        }

        // Titles, copy texts, their visibility and the prices change only for a new view model or
        // a full rebind.
        if (dirtyFlags and 0x6L != 0L) {
            // 处理标题和底部文案
            TextViewBindingAdapter.setText(mboundView2, viewModelName)
            TextViewBindingAdapter.setText(mboundView5, viewModelBottomCopy)

            // 根据条件显示/隐藏 UI
            ViewBindingAdapters.setVisible(mboundView5, isShowBottomCopy)
            ViewBindingAdapters.setVisible(mboundView6, isShowAngleCopy)

            TextViewBindingAdapter.setText(tvCostPrice, priceText)
            TextViewBindingAdapter.setText(tvShowMoney, realPriceText)
        }

        // 设置划线
        if (dirtyFlags and 0x4L != 0L) {
            // Runs only on a full rebind. Strike-through is added to the paint's other flags
            // (anti-alias among them), and no later pass clears it.
            tvCostPrice.paint.flags = tvCostPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Gives the tv_price_unit id slot 7, so mapBindings also collects that view and the base
         * class receives it.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_price_unit, 7)
        }
    }
}
