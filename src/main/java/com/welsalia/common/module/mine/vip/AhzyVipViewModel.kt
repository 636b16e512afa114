/*
 * Loads the goods for the VIP page, keeps exactly one of them selected, and pays for the chosen
 * good. Results come back through execute's success blocks. A paid answer updates the stored
 * session, the isVip value and other screens (through an event) before the caller is told.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.PayService
import event.UpdateVipDataEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * The maker's VIP page model: the goods from the maker's API ([goodList], the first one selected)
 * and payment through [PayService]; a paid answer makes the user VIP and posts
 * [UpdateVipDataEvent].
 */
open class AhzyVipViewModel(val app: Application) : BaseViewModel(app), CoroutineScope {
    /**
     * Borrows viewModelScope's context, so work launched in this scope is cancelled when the view
     * model is cleared.
     */
    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext
    /**
     * The same list as goods, kept for select and pay to read.
     */
    var goodList: List<GoodInfoWrap>? = null
    val goods = MutableLiveData<List<GoodInfoWrap>>()
    /**
     * Read once from the stored session when the model is made.
     */
    val isVip = MutableLiveData(UserSession.isVip(app))
    private val api by lazy { AhzyApi.create() }

    fun loadGoods() {
        execute { api.getGoods() }.onSuccess { list ->
            val wraps = list.map { GoodInfoWrap(it) }
            // The first good starts selected; an empty list selects none.
            wraps.firstOrNull()?.select?.set(true)
            goodList = wraps
            goods.value = wraps
        }
    }

    fun select(wrap: GoodInfoWrap) {
        // Compares by identity, so only the exact wrapper passed is selected; a wrapper that is
        // not in the list clears every selection.
        goodList?.forEach { it.select.set(it === wrap) }
    }

    /** Pays for [good] (the selected good when null); answers through [onAnswer] whether it was paid. */
    fun pay(good: GoodInfo?, onAnswer: (Boolean) -> Unit) {
        // Falls back to the selected good; with neither, it returns without calling onAnswer.
        val target = good ?: goodList?.find { it.select.get() }?.goodInfo ?: return
        execute { PayService.pay(app, target) }.onSuccess { paid ->
            if (paid) {
                UserSession.setVip(app, true)
                isVip.value = true
                EventBus.getDefault().post(UpdateVipDataEvent())
            }
            // Called for both answers, after the VIP state is stored.
            onAnswer(paid)
        }
    }
}
