/*
 * A process-wide WeChat open-SDK handle plus one pending sign-in callback. init creates and
 * registers api once. login stores the callback and sends an authorization request. onResp,
 * reached through the entry activities, hands the first SendAuth answer to that callback and then
 * clears it.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's link to WeChat (open SDK): [api] is registered under the app id of the string
 * resource `wechat_app_id`; WXEntryActivity/WXPayEntryActivity hand WeChat's answers to [onResp],
 * which passes a sign-in answer to the waiting [authCallback].
 */
object WeChatHelper : IWXAPIEventHandler {
    var api: IWXAPI? = null
        private set
    private var authCallback: ((SendAuth.Resp) -> Unit)? = null

    @JvmStatic
    fun init(context: Context) {
        if (api != null) return
        // The app id is looked up by resource name, so the app must define a wechat_app_id string
        // resource.
        val appId = context.getString(context.resources.getIdentifier("wechat_app_id", "string", context.packageName))
        // The application context is used, so the singleton holds no activity.
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).apply { registerApp(appId) }
    }

    /** Asks WeChat to sign the user in; [callback] gets WeChat's answer. False when WeChat can't be asked. */
    fun login(callback: (SendAuth.Resp) -> Unit): Boolean {
        // A later login replaces an earlier callback that has not had its answer yet, so only the
        // newest caller hears back.
        authCallback = callback
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        }
        // Also false when init has not run and api is still null.
        return api?.sendReq(req) == true
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val callback = authCallback
            // The callback is cleared before it is invoked, so a second answer finds no callback,
            // and a callback that starts a new login keeps the new one.
            authCallback = null
            callback?.invoke(resp)
        }
    }
}
