/*
 * Resolves server URLs from JVM system properties, falling back to the given defaults, and builds
 * Retrofit clients that use Gson conversion over the client that ApiClient builds.
 */
package network

import api.ApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClients {
    /** The setting that points the clients at another server (a test's or the start's stand-in). */
    const val BASE_URL_PROPERTY = "vocoder.backend.url"

    /** The setting that points the covers' CDN at another server. */
    const val CDN_URL_PROPERTY = "vocoder.cdn.url"

    /** The covers' CDN prefix in force: the setting when set, else [defaultUrl]. */
    @JvmStatic
    fun cdnUrl(defaultUrl: String): String =
        System.getProperty(CDN_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: defaultUrl

    /** The base URL in force: the setting when set, else [defaultUrl]. */
    @JvmStatic
    fun baseUrl(defaultUrl: String): String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: defaultUrl

    @JvmStatic
    fun genRetrofitClient(client: ApiClient, url: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(url))
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
