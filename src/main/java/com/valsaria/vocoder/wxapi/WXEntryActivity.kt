/*
 * Hands its launching intent to WeChatHelper.api with WeChatHelper as the handler, then finishes
 * at once.
 */
package com.valsaria.vocoder.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatHelper

class WXEntryActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeChatHelper.api?.handleIntent(this.intent, WeChatHelper)

        this.finish()
    }
}
