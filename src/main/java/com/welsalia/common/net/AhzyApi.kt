/*
 * A Retrofit interface for the account backend, plus a raw download. create builds an
 * implementation over RetrofitClients, using the given ApiClient and DEFAULT_URL as the base. The
 * suspend functions must be called from a coroutine. Relative paths resolve against the base,
 * while the full address given to downloadFile through @Url replaces it.
 */
package com.welsalia.common.net

import api.ApiClient
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import network.RetrofitClients
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The maker's account API (WeChat sign-in, log out, VIP goods) and file download.
 */
interface AhzyApi {
    /** Downloads [url] as it is. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    /** Exchanges the code WeChat returns for the signed-in user (with its token). */
    @FormUrlEncoded
    @POST("ahzy/login/wechat")
    suspend fun wechatLogin(@Field("code") code: String): User

    /** Ends the session of the token ApiClient sends. */
    @POST("ahzy/logout")
    suspend fun logout(): Boolean?

    /** The VIP goods on sale. */
    @GET("ahzy/goods")
    suspend fun getGoods(): List<GoodInfo>

    companion object {
        /** The maker's API is served by the app's backend host. */
        const val DEFAULT_URL = "https://api.backend.example:443/"

        // Builds a new Retrofit service on every call; WeChatLoginViewModel builds one lazily and
        // keeps it.
        @JvmStatic
        fun create(client: ApiClient = ApiClient()): AhzyApi =
            RetrofitClients.genRetrofitClient(client, DEFAULT_URL).create(AhzyApi::class.java)
    }
}
