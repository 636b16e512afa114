// Stand-in for the payment service (WeChat Pay through the WeChat app and the maker's order check):
// no payment can be made here, so every order answers unpaid. Only a test's own call to
// setPaidForTest may make the answers paid.
package com.welsalia.wechatloginpay

import android.content.Context
import com.welsalia.common.data.bean.GoodInfo

object PayService {
    @Volatile
    private var paid = false

    /** For tests only: the answer the next orders get. */
    fun setPaidForTest(value: Boolean) {
        paid = value
    }

    /** Orders [good] and answers whether it was paid. */
    fun pay(context: Context, good: GoodInfo): Boolean = paid
}
