/*
 * Keeps the signed-in user in shared preferences as Gson JSON together with a VIP flag, and ends
 * the session through the API. init stores the application context that logout needs, while the
 * other calls take a context each time. login writes the user and the flag together, setVip
 * changes only the flag, and logout removes both after the server call.
 */
package com.welsalia.common

import android.content.Context
import api.ApiClient
import com.google.gson.Gson
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import prefs.SharedPrefsHelper

/**
 * The signed-in user as the login stores it in the app's preferences: `sp_user_info` while signed
 * in, `sp_user_vip` while the backend reports a paid membership.
 */
object UserSession {
    private const val KEY_USER = "sp_user_info"
    private const val KEY_VIP = "sp_user_vip"
    /**
     * Set by init; logout returns without doing anything while this is null.
     */
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Only checks that user JSON is stored, not that it parses or holds a token.
     */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = SharedPrefsHelper.getPrefs(context).contains(KEY_USER)

    /**
     * A stored VIP flag counts only while a user is also stored.
     */
    @JvmStatic
    fun isVip(context: Context): Boolean =
        isLoggedIn(context) && SharedPrefsHelper.getPrefs(context).getBoolean(KEY_VIP, false)

    /** The signed-in user, or null. */
    @JvmStatic
    fun getUser(context: Context): User? =
        SharedPrefsHelper.getPrefs(context).getString(KEY_USER, null)?.let { Gson().fromJson(it, User::class.java) }

    /** Keeps [user] (as the login answered it) as the signed-in user. */
    @JvmStatic
    fun login(context: Context, user: User) {
        // One edit writes both keys, so the flag matches the user just stored; apply updates
        // memory at once and writes the file later.
        SharedPrefsHelper.getPrefs(context).edit().putString(KEY_USER, Gson().toJson(user)).putBoolean(KEY_VIP, user.vip).apply()
    }

    /** Records the membership state the payment answered for the signed-in user. */
    @JvmStatic
    fun setVip(context: Context, vip: Boolean) {
        // Writes the flag even when signed out, but isVip ignores it until a user is stored.
        SharedPrefsHelper.getPrefs(context).edit().putBoolean(KEY_VIP, vip).apply()
    }

    /** Ends the session at the maker's API, then forgets the user; a failed call keeps both. */
    @JvmStatic
    suspend fun logout() {
        val ctx = context ?: return
        // The client gets a function that reads the stored user's token, not a copy of the token.
        AhzyApi.create(ApiClient(userToken = { getUser(ctx)?.token })).logout()
        SharedPrefsHelper.getPrefs(ctx).edit().remove(KEY_USER).remove(KEY_VIP).apply()
    }
}
