/*
 * A base login screen that a subclass completes with a layout and an agreement text view. onCreate
 * inflates the data-bound layout, makes the activity its lifecycle owner so LiveData bindings
 * update, and then calls initView, which subclasses may extend. The page and its layout share one
 * WeChatLoginViewModel through viewModel(), and the page finishes itself once that model's
 * loggedIn reports a non-null user.
 */
package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsalia.common.data.bean.LoginChannel

/**
 * The maker's login page: [getLayoutId] names the layout, [userTextView] shows the agreement
 * line; the channels named in the extra "login_channel_list" are offered, and the page closes
 * once the user is signed in.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    /**
     * Built on first use with the application factory, so it must not be read before the activity
     * has its application; the provider keeps the same instance across configuration changes.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(WeChatLoginViewModel::class.java)
    }

    abstract fun getLayoutId(): Int

    abstract fun userTextView(): TextView

    fun viewModel(): WeChatLoginViewModel = loginViewModel

    /** The channels the caller asked for; all of them when none are named. */
    val channels: List<LoginChannel>
        get() = (intent.getSerializableExtra("login_channel_list") as? List<*>)
            ?.mapNotNull { name -> LoginChannel.values().find { it.name == name } }
            ?: LoginChannel.values().toList()

    /**
     * channels is parsed from the extra again on every call; a named list that matches no
     * LoginChannel hides every channel, while a missing extra shows them all.
     */
    fun channelVisibility(channel: LoginChannel): Int = if (channel in channels) View.VISIBLE else View.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and first set here, so initView and anything a subclass reaches
        // through binding must run after this line.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
        userTextView().text = "我已阅读并同意《用户协议》和《隐私政策》"
        // A null user is ignored, so only a completed sign-in closes the page.
        viewModel().loggedIn.observe(this) { user -> if (user != null) finish() }
    }
}
