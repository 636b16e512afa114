/*
 * Builds a floating panel that lists locally saved works. Init inflates the layout, attaches a
 * vertical list to MyFloatWhineListAdapter, sets up pull-to-refresh and reads rows from a Room
 * database. The database is created lazily as a process-wide singleton on
 * VoiceContDataBase.instance and is queried on the calling thread. Pull-to-refresh does not reload
 * data; it waits three seconds, moves the bottom pointer and hides the spinner.
 */
package com.valsaria.vocoder.widget

import android.app.Application
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import logging.Logger
import org.koin.java.KoinJavaComponent
import screen.DensityUtil

open class MyFloatWorksView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    @JvmField
    var viewContext: Context = context

    // 视图引用
    @JvmField
    var rootView: View = LayoutInflater.from(context).inflate(R.layout.framework_f_my_works_list, null)
    @JvmField
    var pointerImage: ImageView
    @JvmField
    var refreshLayout: SwipeRefreshLayout

    // 列表与适配器
    @JvmField
    var worksList: RecyclerView
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the view, so delayed
     * refresh callbacks run on that thread.
     */
    @JvmField
    val handler = Handler()
    @JvmField
    var whineAdapter: MyFloatWhineListAdapter? = null

    init {
        // 加载布局
        addView(rootView)
        
        // 初始化视图引用
        pointerImage = rootView.findViewById(R.id.img_bottom_pointer)
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        worksList = rootView.findViewById(R.id.works_list)

        // 设置布局管理器
        worksList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (whineAdapter == null) {
            whineAdapter = MyFloatWhineListAdapter()
        }
        worksList.adapter = whineAdapter
        
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener {
            // After 3000 ms the pointer moves to its 215dp position and the spinner stops; the
            // list itself is not reloaded.
            handler.postDelayed({
                setViewRight(false)
                refreshLayout.isRefreshing = false
            }, 3000)
        }

        // 从本地数据库加载数据
        loadFromDatabase()
    }

    /**
     * 从本地数据库加载数据
     */
    fun loadFromDatabase() {
        // 数据库单例，首次使用时创建
        if (VoiceContDataBase.instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // building two databases. The database uses the Application from Koin rather than this
            // view's context. allowMainThreadQueries lets the read below run on any caller's
            // thread, including the UI thread during init. A schema change with no migration drops
            // and recreates the tables.
            synchronized(VoiceContDataBase::class.java) {
                if (VoiceContDataBase.instance == null) {
                    VoiceContDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceContDataBase::class.java,
                        "ahzy_database_voice_cont"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
        }
        // Non-null here because the block above assigns it whenever it was null.
        val dbContext = VoiceContDataBase.instance!!

        val voiceCont = dbContext.voiceContDao().getAll()
        Logger.log(Gson().toJson(voiceCont))
        // A null or empty result leaves the adapter untouched, so any rows it already shows
        // remain.
        if (!voiceCont.isNullOrEmpty() && voiceCont.isNotEmpty()) {
            whineAdapter?.setData(voiceCont)
        }
    }

    /**
     * 设置指示图标位置
     */
    open fun setViewRight(isMyWorksContentList: Boolean) {
        // Fresh params replace the pointer's old ones; true sets a 26dp left margin and false sets
        // 215dp, which refresh uses.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        
        if (isMyWorksContentList) {
            params.setMargins(DensityUtil.dp2px(context, 26f), 0, 0, 0)
        } else {
            params.setMargins(DensityUtil.dp2px(context, 215f), 0, 0, 0)
        }
        
        pointerImage.layoutParams = params
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
