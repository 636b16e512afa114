/*
 * Binds one sound effect option to a SpecialBean, showing its name, a text color that follows its
 * selected flag, and an icon looked up by resource name. Setting the view model, or a full rebind,
 * marks bits in mDirtyFlags, and executeBindings then applies every view together. No field is
 * observed, so a change inside the bean after it is set reaches the views only when setViewModel
 * or invalidateAll runs again.
 */
package com.valsaria.vocoder.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valsaria.vocoder.data.bean.SpecialBean
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import bindingadapter.ViewBindingAdapters

class ItemSoundSpecialBindingImpl : ItemSoundSpecialBinding {
    /**
     * Pending-change bits: 0x1 view model set, 0x2 full rebind; they are read and written under
     * this object's lock.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: ImageView

    /**
     * mapBindings fills three slots: the root frame, the name text and the icon image.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 0 given to the base class is the count of observed field slots, and this layout has
     * none.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0
    ) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        setRootTag(root)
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
        // Sets only the full-rebind bit, so the first pass fills every view.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * No field is observed here, so a change callback never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only viewModel is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> setViewModel(variable as SpecialBean?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x1 and schedules a rebind; the views change only on the next executeBindings.
     */
    override fun setViewModel(ViewModel: SpecialBean?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared in one locked step, so a change made during the pass
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var mSelected: Boolean? = null
        var ViewModelIcon: String? = null
        var mSelect = false
        var ViewModelName: String? = null
        // 0x3 is a new view model or a full rebind, the only two bits this class has.
        if (dirtyFlags and 0x3L != 0L) {
            if (viewModel != null) {
                // read viewModel.icon
                ViewModelIcon = viewModel.icon
                // read viewModel.name
                ViewModelName = viewModel.name
                // read viewModel.selected
                mSelected = viewModel.selected
            }


            // read viewModel.selected
            val select = ViewDataBinding.safeUnbox(mSelected)
            // Branch bits that only this local copy carries.
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (select) {
                    dirtyFlags or 0x8L
                } else {
                    dirtyFlags or 0x4L
                }
            }

            // safeUnbox turns a null selected value, or a missing view model, into false, so
            // either case shows the unselected color.
            mSelect = select
        }

        // Worked out on every pass but applied only inside the block below, where the first color
        // goes to a selected item and the second to any other.
        val mTextColor: String? =
            if (mSelect) "#FF000000" else "#FF808A94"
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, ViewModelName)
            ViewBindingAdapters.setTextColor(mboundView1, mTextColor)
            // Looks the icon up by name among the app's mipmap resources, with a fallback image
            if (!TextUtils.isEmpty(ViewModelIcon)) {
                // getIdentifier returns 0 when no mipmap with that name exists in the fixed
                // package given here, and that case picks the fallback image. Example: a name that
                // matches a mipmap file shows that image, while a misspelled name shows
                // icon_face_speaker_11.
                val identifier = mboundView2.context.resources
                    .getIdentifier(ViewModelIcon, "mipmap", "com.valsaria.vocoder")
                if (identifier == 0) {
                    mboundView2.setImageResource(R.mipmap.icon_face_speaker_11)
                } else {
                    mboundView2.setImageResource(identifier)
                }
            } else {
                // No icon name: the fallback image, so a recycled row drops the previous icon.
                mboundView2.setImageResource(R.mipmap.icon_face_speaker_11)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
