/*
 * Builds a floating panel that lists the user's collected audio. Init inflates the layout and
 * wires two vertical lists to their adapters. It gives both tabs and the back button one shared
 * click listener, shows the left tab as selected, stops any countdown and playback, then starts a
 * server fetch. The fetch runs only when UserSession reports a user, and its result goes to
 * CollectAudioCallback, which holds this view. selectTab and setViewRight only restyle the tabs
 * and move the bottom pointer; they load nothing.
 */
package com.valsaria.vocoder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.UserSession
import com.valsaria.vocoder.R
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.FetchCollectAudioList
import app.floatwindow.CollectAudioCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import screen.DensityUtil

open class MyFloatCollectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    @JvmField
    var viewContext: Context = context

    // 视图引用
    @JvmField
    var rootView: View = LayoutInflater.from(context).inflate(R.layout.framework_f_my_voices_list, null)
    @JvmField
    var pointerImage: ImageView
    @JvmField
    var leftTab: LinearLayout
    @JvmField
    var rightTab: LinearLayout
    @JvmField
    var leftTabText: TextView
    @JvmField
    var rightTabText: TextView
    @JvmField
    var leftTabArrow: ImageView
    @JvmField
    var rightTabArrow: ImageView
    @JvmField
    var leftPanel: LinearLayout
    @JvmField
    var rightPanel: LinearLayout
    @JvmField
    var emptyText: TextView
    @JvmField
    var backButton: ImageView

    // 列表与适配器
    @JvmField
    var collectList: RecyclerView
    /**
     * Created in init, where its countDownTimer is cancelled and cleared before loading starts.
     */
    @JvmField
    var collectAdapter: MyFloatCollectListAdapter? = null

    @JvmField
    var packageList: RecyclerView
    @JvmField
    var packageAdapter: MyFloatVoicePackageListAdapter? = null

    /**
     * Created in init but set on no list in this class; init gives it an OpenPackageVoicesListener
     * built from this view and 6.
     */
    @JvmField
    var voicesAdapter: MyFloatCollectVoicesListAdapter? = null

    /**
     * Runs after the property initializers above it, so rootView is already inflated here. Because
     * rootView was inflated with no parent, addView gives it default LinearLayout params. Every
     * view field without an initializer must be assigned in this block.
     */
    init {
        // 加载布局
        addView(rootView)

        // 初始化视图引用
        pointerImage = rootView.findViewById(R.id.img_bottom_pointer)
        leftTab = rootView.findViewById(R.id.layout_work)
        rightTab = rootView.findViewById(R.id.layout_whine)
        leftTabText = rootView.findViewById(R.id.tv_author_work)
        rightTabText = rootView.findViewById(R.id.tv_author_whine)
        leftTabArrow = rootView.findViewById(R.id.img_author_pointer_left)
        rightTabArrow = rootView.findViewById(R.id.img_author_pointer_right)
        leftPanel = rootView.findViewById(R.id.ll_main_left)
        rightPanel = rootView.findViewById(R.id.ll_main_right)
        emptyText = rootView.findViewById(R.id.tv_no_data)
        backButton = rootView.findViewById(R.id.img_back)
        
        // 设置布局管理器
        collectList = rootView.findViewById(R.id.collect_list)
        collectList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (collectAdapter == null) {
            collectAdapter = MyFloatCollectListAdapter()
        }
        collectList.adapter = collectAdapter

        if (voicesAdapter == null) {
            voicesAdapter = MyFloatCollectVoicesListAdapter(context)
        }
        voicesAdapter?.apply {
            listener = OpenPackageVoicesListener(this@MyFloatCollectView, 6)
        }


        packageList = rootView.findViewById(R.id.package_list)
        packageList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (packageAdapter == null) {
            packageAdapter = MyFloatVoicePackageListAdapter()
        }
        packageList.adapter = packageAdapter

        // 设置点击监听
        val clickListener = CollectTabClickListener(this, 1)
        // One CollectTabClickListener, built with this view and 1, serves both tabs and the back
        // button.
        leftTab.setOnClickListener(clickListener)
        rightTab.setOnClickListener(clickListener)
        backButton.setOnClickListener(clickListener)
        
        // 默认选中左侧标签
        selectTab(DEFAULT_TAB)

        // 停止倒计时和播放
        collectAdapter?.apply {
            // The timer is set to null after cancelling so that later checks see no timer.
            // Playback stops whenever collectAdapter is non-null, whether or not a timer existed.
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            AudioPlayerManager.instance.stop()
        }
        
        // 加载收藏数据
        loadFromServer()
    }

    /**
     * 加载收藏数据
     */
    fun loadFromServer() {
        // Without a logged-in user nothing is requested, and both lists keep their current
        // contents.
        val userSession = UserSession.getUser(context)
        if (userSession != null) {
            val callback = CollectAudioCallback(this)
            // Each call launches a new coroutine on a new MainScope, which runs on the main
            // dispatcher. The arguments 1 and 1_000_000 are passed through unchanged, and the
            // result is handed to the callback.
            MainScope().launch { FetchCollectAudioList(1, 1_000_000) { callback.invoke(it) } }
        }
    }

    /**
     * 选择标签
     */
    fun selectTab(index: Int) {
        // Only DEFAULT_TAB (0) selects the left tab; any other index, such as 1 or -1, selects the
        // right one. Arrows use INVISIBLE rather than GONE, so each keeps its space and the tab
        // row does not shift.
        when (index) {
            DEFAULT_TAB -> {
                leftTabText.setTextColor(Color.parseColor("#ffffff"))
                rightTabText.setTextColor(Color.parseColor("#FF808A94"))
                leftTabArrow.visibility = View.VISIBLE
                rightTabArrow.visibility = View.INVISIBLE
            }
            else -> {
                rightTabText.setTextColor(Color.parseColor("#ffffff"))
                leftTabText.setTextColor(Color.parseColor("#FF808A94"))
                rightTabArrow.visibility = View.VISIBLE
                leftTabArrow.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 设置指示图标位置
     */
    open fun setViewRight(isVoicesList: Boolean) {
        // Fresh wrap-content RelativeLayout params replace the pointer's old ones, so any rules or
        // margins set earlier are lost.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        
        // true sets a 91dp left margin and false sets 151dp, converted to pixels by
        // DensityUtil.dp2px.
        if (isVoicesList) {
            params.setMargins(DensityUtil.dp2px(context, 91f), 0, 0, 0)
        } else {
            params.setMargins(DensityUtil.dp2px(context, 151f), 0, 0, 0)
        }
        
        pointerImage.layoutParams = params
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
