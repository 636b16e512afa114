/*
 * Connects the change-voice screen's views to two variables, the fragment set as page and the view
 * model, and keeps them in step. The setters and the observed tab-index LiveData each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose inputs changed. The tab index picks which of two tabs is
 * highlighted and which of two lists is shown, and the page supplies six reused click listeners.
 * The listener classes hold the fragment and, on click, close the screen, switch tabs, play the
 * recording or save the processed audio.
 */
package com.valsaria.vocoder.databinding

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.welsalia.common.UserSession
import com.welsalia.common.util.FeatureFlags
import com.valsaria.vocoder.R
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.data.bean.SpecialBean
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceFragment
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceViewModel
import com.valsaria.vocoder.module.changevoice.PlayIconListener
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.EmptyUtils
import logging.Logger
import navigation.IntentBuilder
import toast.ToastUtils

/**
 * The superclass holds the named views. This class adds the unnamed views, the dirty-bit
 * bookkeeping and the click listener classes.
 */
class FragmentAudioChangeVoiceBindingImpl :
    FragmentAudioChangeVoiceBinding {
    // Flag bits: 1 = viewModel.oTabIndex, 2 = page, 4 = viewModel, 8 = invalidate all
    private var mDirtyFlags: Long = -1

    /**
     * Unnamed views from slots 10, 2, 4, 5, 6 and 7. Slot 10 takes the save click and slot 2 the
     * reset click. Slots 4 and 6 are the two tab containers, whose background and click are bound.
     * Slots 5 and 7 are their labels, whose text colour follows the selected tab.
     */
    private val mboundView10: RelativeLayout

    private val mboundView2: TextView

    private val mboundView4: RelativeLayout

    private val mboundView5: TextView

    private val mboundView6: RelativeLayout

    private val mboundView7: TextView

    /**
     * Each listener is created on the first bind that has a non-null page and is reused after
     * that; setValue only replaces its fragment.
     */
    private var mPageOnClickBlackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    private var mPageOnClickPlayRecordAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickSaveDubAudioAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    private var mPageOnResetRecordAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnTabClickBgAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    private var mPageOnTabClickInformantAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views 11 to 20 are found by id rather than by binding tag. The numbers are their slots
         * in the array built by mapBindings, which the private constructor casts into the
         * superclass's fields.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.top_layout, 11)
            put(R.id.tv_record_time, 12)
            put(R.id.ll_pitch, 13)
            put(R.id.tv_speed_tit, 14)
            put(R.id.tv_speed, 15)
            put(R.id.sb_speed, 16)
            put(R.id.ll_speed, 17)
            put(R.id.tv_pitch_tit, 18)
            put(R.id.tv_pitch, 19)
            put(R.id.sb_pitch, 20)
        }
    }

    /**
     * Collects 21 views under the root: slots 0 to 10 from binding tags and 11 to 20 from
     * sViewsWithIds. It then hands the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds)
            )

    /**
     * Casts each array slot to the type the superclass expects, and a slot holding another view
     * type throws ClassCastException. The 1 passed up is the number of observed fields, matching
     * the single LiveData registered as field 0 in executeBindings.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any>
    ) : super(
        component,
        view,
        1,
        (os[9] as RecyclerView),
        (os[1] as ImageView),
        (os[3] as ImageView),
        (os[0] as LinearLayout),
        (os.get(13) as RelativeLayout),
        (os.get(17) as RelativeLayout),
        (os.get(20) as SeekBar),
        (os.get(16) as SeekBar),
        (os.get(8) as RecyclerView),
        (os.get(11) as RelativeLayout),
        (os.get(19) as TextView),
        (os.get(18) as TextView),
        (os.get(12) as TextView), (os.get(15) as TextView)
        , (os.get(14) as TextView)
    ) {
        // Clears the binding tags left on the views; setRootTag below then ties this binding to
        // the root view.
        this.bgsRecycleView.setTag(null)
        this.ivLeftBack.setTag(null)

        this.ivMenuPlay.setTag(null)
        this.layoutCont.setTag(null)
        this.mboundView10 = (os[10] as RelativeLayout)
        this.mboundView10.setTag(null)
        this.mboundView2 = (os[2] as TextView)
        this.mboundView2.setTag(null)
        this.mboundView4 = (os[4] as RelativeLayout)
        this.mboundView4.setTag(null)
        this.mboundView5 = (os[5] as TextView)
        this.mboundView5.setTag(null)
        this.mboundView6 = (os[6] as RelativeLayout)
        this.mboundView6.setTag(null)
        this.mboundView7 = (os[7] as TextView)

        this.mboundView7.setTag(null)
        this.strakRecycleView.setTag(null)
        setRootTag(view)
        // Ends construction with bit 8 set, so the first executeBindings runs both the listener
        // section and the tab section.
        invalidateAll()
    }

    /**
     * Runs for observed field 0. It marks bit 1 only when the reported field id is 0, which is
     * what a LiveData change reports, and returns true so a rebind is scheduled.
     */
    private fun onChangeViewModelOTabIndex(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Copies and zeroes the flags under the lock. Changes that arrive during the bind set fresh
     * bits and cause another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page = this.mPage
        val audioChangeVoiceViewModel = this.mViewModel
        var onClickListenerImpl: OnClickListenerImpl? = null
        var onClickListenerImpl1: OnClickListenerImpl1? = null
        var onClickListenerImpl2: OnClickListenerImpl2? = null
        var onClickListenerImpl3: OnClickListenerImpl3? = null
        var onClickListenerImpl4: OnClickListenerImpl4? = null
        var onClickListenerImpl5: OnClickListenerImpl5? = null

        // Mask 10 means the page changed or everything was invalidated. With a null page the
        // listener locals stay null, so the click section below sets all six handlers to null.
        if ((dirtyFlags and 10L) != 0L && page != null) {
            var onClickListenerImplPage: OnClickListenerImpl? =
                this.mPageOnResetRecordAndroidViewViewOnClickListener
            if (onClickListenerImplPage == null) {
                onClickListenerImplPage = OnClickListenerImpl().also {
                    this.mPageOnResetRecordAndroidViewViewOnClickListener = it
                }
            }
            // setValue hands back the listener itself here, because page is known to be non-null.
            onClickListenerImpl = onClickListenerImplPage.setValue(page)

            var onClickListenerImpl1Page: OnClickListenerImpl1? =
                this.mPageOnTabClickInformantAndroidViewViewOnClickListener
            if (onClickListenerImpl1Page == null) {
                onClickListenerImpl1Page = OnClickListenerImpl1().also {
                    this.mPageOnTabClickInformantAndroidViewViewOnClickListener = it
                }
            }
            onClickListenerImpl1 = onClickListenerImpl1Page.setValue(page)

            var onClickListenerImpl2Page: OnClickListenerImpl2? =
                this.mPageOnClickPlayRecordAndroidViewViewOnClickListener
            if (onClickListenerImpl2Page == null) {
                onClickListenerImpl2Page = OnClickListenerImpl2().also {
                    this.mPageOnClickPlayRecordAndroidViewViewOnClickListener = it
                }
            }
            onClickListenerImpl2 = onClickListenerImpl2Page.setValue(page)

            var onClickListenerImpl3Page: OnClickListenerImpl3? =
                this.mPageOnTabClickBgAndroidViewViewOnClickListener
            if (onClickListenerImpl3Page == null) {
                onClickListenerImpl3Page = OnClickListenerImpl3().also {
                    this.mPageOnTabClickBgAndroidViewViewOnClickListener = it
                }
            }
            onClickListenerImpl3 = onClickListenerImpl3Page.setValue(page)

            var onClickListenerImpl4Page: OnClickListenerImpl4? =
                this.mPageOnClickSaveDubAudioAndroidViewViewOnClickListener
            if (onClickListenerImpl4Page == null) {
                onClickListenerImpl4Page = OnClickListenerImpl4().also {
                    this.mPageOnClickSaveDubAudioAndroidViewViewOnClickListener = it
                }
            }
            onClickListenerImpl4 = onClickListenerImpl4Page.setValue(page)

            var onClickListenerImpl5Page: OnClickListenerImpl5? =
                this.mPageOnClickBlackAndroidViewViewOnClickListener
            if (onClickListenerImpl5Page == null) {
                onClickListenerImpl5Page = OnClickListenerImpl5().also {
                    this.mPageOnClickBlackAndroidViewViewOnClickListener = it
                }
            }
            onClickListenerImpl5 = onClickListenerImpl5Page.setValue(page)
        }

        // Mask 13 covers a tab-index change, a view-model change and invalidate-all.
        val viewModelFlags = dirtyFlags and 13L
        var bgTextColor: String? = null
        var bgBackground: Drawable? = null
        var informantTextColor: String? = null
        var informantBackground: Drawable? = null
        var informantTabSelected = false
        var bgTabSelected = false
        if (viewModelFlags != 0L) {
            val viewModelOTabIndex = audioChangeVoiceViewModel?.oTabIndex
            // Moves the field-0 observer onto the current view model's LiveData, dropping any
            // earlier one. A null view model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelOTabIndex)
            // safeUnbox turns a missing value into 0, so with no view model the first tab counts
            // as selected. For example, index 1 selects the bg tab and index 0 the informant tab.
            // Any other value, such as 2, selects neither and greys both labels.
            val tabIndex = ViewDataBinding.safeUnbox(viewModelOTabIndex?.value)
            bgTabSelected = tabIndex == 1
            informantTabSelected = tabIndex == 0
            if (viewModelFlags != 0L) {
                dirtyFlags = if (bgTabSelected) {
                    dirtyFlags or 32L or 512L or 2048L
                } else {
                    dirtyFlags or 16L or 256L or 1024L
                }
            }
            if ((dirtyFlags and 13L) != 0L) {
                dirtyFlags = if (informantTabSelected) {
                    dirtyFlags or 128L or 8192L or 32768L
                } else {
                    dirtyFlags or 64L or 4096L or 16384L
                }
            }
            // The selected tab's label is white and the other grey. The selected container gets
            // its left or right tab drawable, and the other gets a transparent shape.
            bgTextColor = if (bgTabSelected) "#FFFFFFFF" else "#FF6C747C"
            bgBackground = if (bgTabSelected) AppCompatResources.getDrawable(
                this.mboundView6.context,
                R.drawable.ic_change_voice_right_tab_bg
            ) else AppCompatResources.getDrawable(this.mboundView6.context, R.drawable.shape_transparent_bg)
            informantTextColor = if (informantTabSelected) "#FFFFFFFF" else "#FF6C747C"
            informantBackground = if (informantTabSelected) AppCompatResources.getDrawable(
                this.mboundView4.context,
                R.drawable.ic_change_voice_left_tab_bg
            ) else AppCompatResources.getDrawable(this.mboundView4.context, R.drawable.shape_transparent_bg)
        }
        // bgsRecycleView is passed true only for index 1, and strakRecycleView only for index 0.
        if ((dirtyFlags and 13L) != 0L) {
            ViewBindingAdapters.setVisible(bgsRecycleView, bgTabSelected)
            ViewBindingAdapter.setBackground(this.mboundView4, informantBackground)
            ViewBindingAdapters.setTextColor(this.mboundView5, informantTextColor)
            ViewBindingAdapter.setBackground(this.mboundView6, bgBackground)
            ViewBindingAdapters.setTextColor(this.mboundView7, bgTextColor)
            ViewBindingAdapters.setVisible(strakRecycleView, informantTabSelected)
        }

        // Handlers go to the back icon, the play icon, save (view 10), reset (view 2) and the two
        // tab containers.
        if ((dirtyFlags and 10L) != 0L) {
            ViewBindingAdapters.setOnClick(this.ivLeftBack, onClickListenerImpl5)
            ViewBindingAdapters.setOnClick(this.ivMenuPlay, onClickListenerImpl2)
            ViewBindingAdapters.setOnClick(this.mboundView10, onClickListenerImpl4)
            ViewBindingAdapters.setOnClick(this.mboundView2, onClickListenerImpl)
            ViewBindingAdapters.setOnClick(this.mboundView4, onClickListenerImpl1)
            ViewBindingAdapters.setOnClick(this.mboundView6, onClickListenerImpl3)
        }
    }

    /**
     * Any set bit counts as pending work, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the bits rather than ORing them in. Bit 8 alone satisfies both masks, 10 and 13,
     * so no pending update is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Only observed field 0 exists, and the cast assumes it holds the tab-index LiveData.
     */
    public override fun onFieldChange(fieldId: Int, observable: Any?, fieldValue: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        return onChangeViewModelOTabIndex(observable as MutableLiveData<Int>?, fieldValue)
    }

    /**
     * Stores the fragment before marking bit 2, so the next executeBindings reads the new value.
     * notifyPropertyChanged then tells this binding's observers that page changed.
     */
    override fun setPage(audioChangeVoiceFragment: AudioChangeVoiceFragment?) {
        this.mPage = audioChangeVoiceFragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than page and viewModel, so callers can tell the variable is
     * not part of this layout.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(obj as AudioChangeVoiceFragment?)
            }

            BR.viewModel -> {
                setViewModel(obj as AudioChangeVoiceViewModel?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 4 makes the next bind recompute the tab state and move the LiveData registration to this
     * view model.
     */
    override fun setViewModel(audioChangeVoiceViewModel: AudioChangeVoiceViewModel?) {
        this.mViewModel = audioChangeVoiceViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    // Reset record: closes the page with RESULT_OK
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Set from executeBindings through setValue. onClick dereferences it with !!, so it must
         * be non-null by the time of a click.
         */
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        /**
         * Sets RESULT_OK before finishing so the calling activity receives that result. A missing
         * or finishing activity only produces a log line.
         */
        override fun onClick(view: View) {
            val context = fragment!!.activity
            if (context != null && !context.isFinishing) {
                context.setResult(Activity.RESULT_OK)
                context.finish()
            } else {
                Logger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    // Switches to the first tab
    class OnClickListenerImpl1 : View.OnClickListener {
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl1? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        override fun onClick(view: View) {
            // Setting the LiveData fires the field-0 observer, which marks bit 1 and rebinds to
            // show the first tab's list and highlight.
            fragment!!.viewModel.oTabIndex.value = 0
        }
    }

    // Plays the recorded audio
    class OnClickListenerImpl2 : View.OnClickListener {
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl2? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        override fun onClick(view: View) {
            // Plays the view model's recordPath and passes the player a PlayIconListener built
            // from the fragment.
            AudioPlayerManager.instance.play(
                fragment!!.viewModel.recordPath,
                PlayIconListener(fragment!!)
            )

        }
    }

    // Switches to the second tab
    class OnClickListenerImpl3 : View.OnClickListener {
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl3? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        override fun onClick(view: View?) {
            // Takes the same path as the first tab, with the value 1 selecting the bg list.
            fragment!!.viewModel.oTabIndex.value = 1
        }
    }

    // Saves the processed audio; needs a logged-in user and, unless the check is skipped, a membership
    class OnClickListenerImpl4 : View.OnClickListener {
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl4? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        /**
         * The checks run in order and stop at the first failure: first no logged-in user, then no
         * membership while free mode is off, then an empty recording path.
         */
        override fun onClick(view: View) {

            val loginUser = UserSession.getUser(fragment!!.requireContext())
            if (loginUser == null) {
                ToastUtils.show(fragment!!, "请先登录~")
                UserLoginActivity.start(fragment!!)
            } else  if (!UserSession.isVip(fragment!!.requireContext ()) && !FeatureFlags.isFreeMode()) {
                ToastUtils.show(fragment!!, "请开通会员~")
                Bundle().putInt("intent_look_member_type", 0)
                // Opens MemberFragment through IntentBuilder with intent_guide_flag set to false.
                val intentBuilder = IntentBuilder(fragment!!)
                intentBuilder.putExtra("intent_guide_flag", false)
                intentBuilder.start(MemberFragment::class.java)
            } else if (EmptyUtils.isEmpty(fragment!!.viewModel.recordPath)) {
                ToastUtils.show(fragment!!, "请先开始录音!~")
            } else {
                // Results are cached per sound, environment, speed and pitch
                val currentFilePath =
                    "sound_" + fragment!!.soundIndex + "_env_" + fragment!!.envIndex + "_" + fragment!!.speed + "_" + fragment!!.pitch
                // For example, soundIndex 2 and envIndex 1 give a key starting sound_2_env_1_,
                // followed by speed and pitch joined by an underscore. An existing non-empty path
                // for that key is saved at once without reprocessing.
                val path = fragment!!.resultPaths[currentFilePath]
                if (EmptyUtils.isNotEmpty(path)) {
                path?.let { fragment!!.saveRecord(it)  }

                } else {
                    // These fields are set on the fragment before processing starts. If soundIndex
                    // is past the end of soundtrackList they stay at 1 and true, and no processing
                    // is started.
                    fragment!!.processStage = 1
                    fragment!!.saveDirectly = true
                    if (fragment!!.soundIndex < fragment!!.viewModel.soundtrackList.size) {
                        val specialBean: SpecialBean =
                            fragment!!.viewModel.soundtrackList[fragment!!.soundIndex]
                        // Applies the chosen soundtrack's voice type to changeVoiceOption and
                        // passes that option to changeVoiceFile before the effect runs. Both are
                        // dereferenced with !!.
                        fragment!!.changeVoiceOption!!.setVoiceType(specialBean.voiceType)
                        fragment!!.changeVoiceFile!!.changeVoiceOption(fragment!!.changeVoiceOption)
                        // The stage becomes 2 when envIndex is 0 and stays 1 otherwise.
                        // applyEffect is then called with 1 and the recording path.
                        fragment!!.processStage = if (fragment!!.envIndex == 0) 2 else 1
                        fragment!!.applyEffect(
                            1,
                            fragment!!.viewModel.recordPath
                        )
                    }
                }
            }
        }
    }

    // Back button: closes the page
    class OnClickListenerImpl5 : View.OnClickListener {
        private var fragment: AudioChangeVoiceFragment? = null

        fun setValue(audioChangeVoiceFragment: AudioChangeVoiceFragment?): OnClickListenerImpl5? {
            this.fragment = audioChangeVoiceFragment
            return if (audioChangeVoiceFragment == null) null else this
        }

        override fun onClick(view: View) {
            // Unlike the reset listener, this finishes without setting a result, and with no
            // activity nothing happens.
            fragment!!.activity?.finish()
        }

    }


}
