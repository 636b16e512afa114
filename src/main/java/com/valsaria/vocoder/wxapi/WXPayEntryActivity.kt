/*
 * Passes its launching intent to WeChatHelper.api, handled by WeChatHelper, then finishes
 * immediately; a null api skips handling.
 */
package com.valsaria.vocoder.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatHelper

class WXPayEntryActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeChatHelper.api?.handleIntent(this.intent, WeChatHelper)

        this.finish()
    }
}
