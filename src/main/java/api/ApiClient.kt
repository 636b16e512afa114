/*
 * Builds an OkHttp client with fixed timeouts and one interceptor; the two suppliers are called on
 * every request, so a later sign-in or sign-out shows in the next call without a new client.
 */
package api

import android.app.Application
import com.welsalia.common.UserSession
import device.DeviceIdUtils
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the backend calls. Each request names its caller: the device id and, when
 * signed in, the user's token.
 */
class ApiClient(
    private val deviceId: () -> String? = ::appDeviceId,
    private val userToken: () -> String? = ::appUserToken
) {
    fun build(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // A null value, from an app not yet up, no user or token, or a thrown lookup, leaves
            // that header off instead of failing the request.
            deviceId()?.let { request.header(DEVICE_HEADER, it) }
            userToken()?.let { request.header(TOKEN_HEADER, it) }
            chain.proceed(request.build())
        }
        .build()

    /**
     * The defaults fetch Application from Koin on each call and turn any exception into null.
     */
    companion object {
        /** The id of this device, once the app (Koin's Application) is up. */
        private fun appDeviceId(): String? =
            runCatching { DeviceIdUtils.getDeviceId(KoinJavaComponent.get(Application::class.java)) }.getOrNull()

        /** The signed-in user's token, once the app is up. */
        private fun appUserToken(): String? =
            runCatching { UserSession.getUser(KoinJavaComponent.get(Application::class.java))?.token }.getOrNull()

        const val DEVICE_HEADER = "X-Device-Id"
        const val TOKEN_HEADER = "X-User-Token"
    }
}
