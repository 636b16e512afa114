/*
 * Binds one row of a list of recorded works to a VoiceContEntity and a click listener. The setters
 * and the select observable set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views those bits cover. The
 * play icon follows the entity's observable select state, the first text shows the entity's time,
 * and the second text shows the length of the audio file at the entity's path, measured during the
 * bind by preparing a MediaPlayer. One listener serves all three icons.
 */
package com.valsaria.vocoder.databinding

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import logging.Logger
import formatting.TimeFormatter
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.utils.EmptyUtils
import com.valsaria.vocoder.utils.FileUtils
import com.valsaria.vocoder.utils.StringConcat
import com.qmuiteam.qmui.layout.QMUILinearLayout
import bindingadapter.ViewBindingAdapters
import java.io.IOException

class ItemMyWorksBindingImpl : ItemMyWorksBinding {
    /**
     * Pending-change bits: 0x1 select value changed, 0x2 listener set, 0x4 view model set, 0x8
     * full rebind. It starts with every bit set, and the constructor narrows it to 0x8 through
     * invalidateAll. Reads and writes happen under this object's lock.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: QMUILinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView

    /**
     * mapBindings walks root and fills an array of six views by their place in the layout, and the
     * private constructor reads that array by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Indices 5, 4 and 1 go to the base class constructor; indices 0, 2 and 3 are views this class
     * keeps for itself.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[5] as ImageView?,
        bindings[4] as ImageView?, bindings[1] as ImageView?
    ) {
        // The tags left on the views for mapBindings are cleared once each view has been
        // collected.
        ivMore.setTag(null)
        ivShare.setTag(null)
        ivVoicePlay.setTag(null)
        mboundView0 = bindings[0] as QMUILinearLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        // Sets only the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll()
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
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
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    /**
     * Called by the base class when an observed field changes. Slot 0 is the select observable
     * registered in executeBindings, and a true result asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(o as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, a change of the whole value, marks the select bit; other ids return false
     * and cause no rebind.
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
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * value was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.onItemClickListener -> setOnItemClickListener(variable as View.OnClickListener?)
            BR.viewModel -> setViewModel(variable as VoiceContEntity?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the listener, marks bit 0x2 and schedules a rebind; the icons get it only on the next
     * executeBindings.
     */
    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    /**
     * Marks bit 0x4, which makes the next pass re-read time, path and the select observable.
     */
    override fun setViewModel(ViewModel: VoiceContEntity?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var duration = 0L
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        var mIvPlay: Drawable? = null
        var ViewModelPath: String? = null
        var ViewModelTime: String? = null
        var ViewModelSelect: ObservableBoolean? = null
        val ViewModel = mViewModel
        // 0xd is 0x1|0x4|0x8: a select change, a new entity or a full rebind, any of which can
        // change the play icon.
        if (dirtyFlags and 0xdL != 0L) {
            // 0xc leaves out the select bit, so a select toggle alone does not re-read time and
            // path.
            if (dirtyFlags and 0xcL != 0L) {
                if (ViewModel != null) {
                    // read viewModel.time
                    ViewModelTime = ViewModel.time
                    // read viewModel.path
                    ViewModelPath = ViewModel.path
                }
            }
            if (ViewModel != null) {
                // read viewModel.select
                ViewModelSelect = ViewModel.select
            }
            // Moves the slot 0 observer to the current select observable, so a later toggle calls
            // onFieldChange. A null entity passes null and leaves the slot unobserved.
            updateRegistration(0, ViewModelSelect)
            var ViewModelSelectboolean = false
            if (ViewModelSelect != null) {
                // read viewModel.select.get()
                ViewModelSelectboolean = ViewModelSelect.get()
            }
            // The 0x20 and 0x10 bits record which branch of the select choice was taken, and only
            // this local copy carries them.
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (ViewModelSelectboolean) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }

            // Selected gives ic_menu_play_sel, otherwise ic_menu_play_nor. A null entity or select
            // counts as not selected.
            mIvPlay = if (ViewModelSelectboolean) AppCompatResources.getDrawable(
                ivVoicePlay.getContext(),
                R.drawable.ic_menu_play_sel
            ) else AppCompatResources.getDrawable(
                ivVoicePlay.getContext(),
                R.drawable.ic_menu_play_nor
            )
        }
        // 0xa is the listener bit or the full rebind.
        if (dirtyFlags and 0xaL != 0L) {
            ViewBindingAdapters.setOnClick(ivMore, onItemClickListener)

            ViewBindingAdapters.setOnClick(ivShare, onItemClickListener)

            ViewBindingAdapters.setOnClick(ivVoicePlay, onItemClickListener)
        }
        if (dirtyFlags and 0xdL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivVoicePlay, mIvPlay)
        }
        // Runs only for a new entity or a full rebind, so toggling select does not prepare the
        // file again.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(mboundView2, ViewModelTime)
            // Shows the audio length of the file at the path, or 00:00 when the file is not usable
            Logger.debug(StringConcat.concat("file path\uff1a", ViewModelPath))
            // The path must be non-empty and name an existing file; otherwise the text is set
            // directly and no player is made.
            if (EmptyUtils.isNotEmpty(ViewModelPath) && FileUtils.isFile(ViewModelPath)) {
                if (ViewModelPath != null && !ViewModelPath.isEmpty()) {
                    val player = MediaPlayer()
                    try {
                        player.setDataSource(ViewModelPath)
                        player.prepare()
                        // MediaPlayer reports the duration in milliseconds. If setDataSource or
                        // prepare throws an IOException, duration stays 0 and formatDuration gets
                        // 0.
                        duration = player.duration.toLong()
                        // Only a prepared player may be stopped.
                        player.stop()
                    } catch (e: IOException) {
                        // Only IOException is caught; any other exception from the player leaves
                        // executeBindings after the finally block has run.
                        Logger.error("error\uff1a" + e.message)
                    } finally {
                        // The player is released whether or not the file could be read, so a bind
                        // leaves no player open.
                        player.reset()
                        player.release()
                    }
                }
                mboundView3.text = TimeFormatter.formatDuration(duration)
            } else {
                mboundView3.text = "00:00"
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
