package com.welsalia.common

import android.content.Context
import com.google.gson.Gson
import com.welsalia.common.data.bean.User
import prefs.SharedPrefsHelper

/**
 * The signed-in user as the login stores it in the app's preferences: `sp_user_info` while signed
 * in, `sp_user_vip` while the backend reports a paid membership.
 */
object UserSession {
    private const val KEY_USER = "sp_user_info"
    private const val KEY_VIP = "sp_user_vip"
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = SharedPrefsHelper.getPrefs(context).contains(KEY_USER)

    /** The stored user, or null while signed out. */
    @JvmStatic
    fun getUser(context: Context): User? =
        SharedPrefsHelper.getPrefs(context).getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    @JvmStatic
    fun isVip(context: Context): Boolean =
        isLoggedIn(context) && SharedPrefsHelper.getPrefs(context).getBoolean(KEY_VIP, false)

    @JvmStatic
    fun logout() {
        val ctx = context ?: return
        SharedPrefsHelper.getPrefs(ctx).edit().remove(KEY_USER).remove(KEY_VIP).apply()
    }
}
