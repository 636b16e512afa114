/*
 * Holds the login page's state and drives WeChat sign-in. onClickWeChatLogin checks the agreement
 * flag, registers with WeChat and asks it for authorization. WeChat's answer arrives in onAuth,
 * which sends the code to AhzyApi.wechatLogin through execute and, on success, stores the user in
 * UserSession before posting it to loggedIn.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.WeChatHelper
import toast.ToastUtils

/**
 * WeChat sign-in: the agreement must be ticked; the code WeChat answers is exchanged through the
 * maker's API for the user, which [UserSession] keeps and [loggedIn] reports.
 */
class WeChatLoginViewModel(app: Application) : BaseViewModel(app) {
    val agreed = MutableLiveData(false)
    val loggedIn = MutableLiveData<User?>()
    private val api by lazy { AhzyApi.create() }

    fun onClickAgree() {
        // Toggles the flag: a false or null value becomes true, and true becomes false.
        agreed.value = agreed.value != true
    }

    fun onClickWeChatLogin() {
        val app = getApplication<Application>()
        if (agreed.value != true) {
            ToastUtils.show(app, "请先阅读并同意用户协议和隐私政策")
            return
        }
        // init returns at once when the WeChat API already exists, so calling it on every click
        // does no extra work.
        WeChatHelper.init(app)
        // login gives false when WeChat cannot be asked, and that case is shown to the user as
        // WeChat not being installed.
        if (!WeChatHelper.login { onAuth(it) }) {
            ToastUtils.show(app, "请先安装微信客户端")
        }
    }

    private fun onAuth(resp: SendAuth.Resp) {
        val app = getApplication<Application>()
        // A denied or cancelled answer, or one without a code, shows a toast and stops before any
        // network call.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code.isNullOrEmpty()) {
            ToastUtils.show(app, "微信登录已取消")
            return
        }
        execute { api.wechatLogin(resp.code) }
            .onSuccess { user ->
                UserSession.login(app, user)
                loggedIn.value = user
            }
            .onError { ToastUtils.show(app, "登录失败，请稍后再试") }
    }
}
