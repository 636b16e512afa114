/*
 * Holds the membership page's state: the guide flag, a fixed benefit list and a countdown in
 * milliseconds that the offer dialog shows. The countdown's first value comes from a start time
 * kept in shared preferences, so it carries across launches in one-hour cycles. startCountDown
 * then lowers it in a coroutine loop.
 */
package com.valsaria.vocoder.module.member

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.EquityBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.SharedPrefsHelper
import java.util.Calendar
import kotlin.random.Random

class MemberViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {
    val guideFlag = bundle.getBoolean("intent_guide_flag")
    /**
     * Milliseconds left in the current one-hour cycle.
     */
    val countDown = MutableLiveData(0L)

    private val oneHour = 60 * 60 * 1000L


    val equityList: List<EquityBean> = listOf(
        EquityBean("所有语音包", R.drawable.ic_member_quan_01),
        EquityBean("语音变声", R.drawable.ic_member_quan_02),
        EquityBean("文本变声", R.drawable.ic_member_quan_03),
        EquityBean("悬浮窗", R.drawable.ic_member_quan_04),
        EquityBean("去除所有广告", R.drawable.ic_member_quan_05),
        EquityBean("尊贵会员标识", R.drawable.ic_member_quan_06),
    )

    init {
        val vipGoodInfoWrap = goodList?.run {
            find {
                    goodInfo ->
                goodInfo.goodInfo.reducedSwitch == true
            }
        }
        val goodInfo = MutableLiveData(vipGoodInfoWrap?.goodInfo)


        // 0 means no start time has been saved yet, so this is the first run.
        val countDownTime = SharedPrefsHelper.getPrefs(app).getLong("sp_vip_count_down_start", 0)
        countDown.value = if (countDownTime == 0L) {
            SharedPrefsHelper.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            oneHour - 1
        } else {
            // Example: started 90 minutes ago, so 5,400,000 % 3,600,000 = 1,800,000 ms elapsed in
            // this cycle, leaving 1,800,000 (30 minutes).
            oneHour - ((Calendar.getInstance().timeInMillis - countDownTime) % oneHour)
        }
    }

    private var countDownJob: Job? = null

    /**
     * 以随机步长持续递减倒计时，归零后重新从一小时开始
     */
    fun startCountDown() {
        if (countDownJob?.isActive == true) return
        // A loop already running is kept, so reopening the offer does not make the count faster.
        countDownJob = launch {
            while (true) {
                // The delay and the subtraction use the same 10–49 ms step, so the count roughly
                // follows real time. At zero or below it restarts at one hour less 1 ms.
                val step = Random.nextLong(10L, 50L)
                delay(step)
                val remaining = countDown.value!! - step
                countDown.value = if (remaining <= 0L) oneHour - 1 else remaining
            }
        }
    }

}
