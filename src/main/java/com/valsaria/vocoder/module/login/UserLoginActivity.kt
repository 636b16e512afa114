/*
 * Login screen built on a shared login base that exposes itself and its view model to the
 * data-binding layout, plus a launcher that opens it with a chosen list of login channels.
 * Channels are passed as their enum names under "login_channel_list", in the order given.
 */
package com.valsaria.vocoder.module.login

import android.os.Bundle
import android.widget.TextView
import com.valsaria.vocoder.R
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.valsaria.vocoder.databinding.ActivityUserLoginBinding
import navigation.IntentBuilder

class UserLoginActivity : AhzyLoginActivity<ActivityUserLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_user_login

    override fun userTextView(): TextView =
        binding.tvUser

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel()
    }

    companion object LoginLauncher {
        const val default = 0

        fun startLogin(context: Any, loginTypeList: List<LoginChannel>) {
            // An empty list throws before any intent is built, so the screen never opens without a
            // channel.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            val builder = IntentBuilder(context)
            builder.putExtra("login_channel_list", loginTypeList.map { it.name })
            builder.start(UserLoginActivity::class.java)
        }

        /**
         * Opens the login page with the WeChat and QQ channels.
         */
        fun start(activity: Any) {
            startLogin(activity, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }
    }
}
