/*
 * Saves package 102 as a favourite for this device and package 101 for another device. It then has
 * FetchCollectVoices fetch favourites through a Koin-provided client that sends no device header,
 * and only 102 may come back.
 */
package device

import api.ApiClient
import api.MainApi
import backend.StubBackend
import com.valsaria.vocoder.utils.FetchCollectVoices
import kotlinx.coroutines.runBlocking
import network.RetrofitClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The favourite-packages request names this device by its id. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdFavouritesTest {
    /**
     * Each test instance gets its own server, which stop() shuts down along with Koin.
     */
    private val server = StubBackend.start()

    private fun api(device: String?): MainApi =
        RetrofitClients.genRetrofitClient(ApiClient({ device }), "https://api.backend.example:443/")
            .create(MainApi::class.java)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theFavouritesRequestGetsThisDevicesPackages() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        api(DeviceIdUtils.getDeviceId(app)).collectPackage(102)
        api("another-device").collectPackage(101)
        // The client names no device in its header: only the request's own device id tells whose.
        stopKoin() // another test class may have left its Koin up
        startKoin { modules(module { single { api(null) } }) }

        var ids: List<Int>? = null
        // The callback stores the package ids. ids is asserted right after, so the result must
        // arrive before the constructor returns.
        FetchCollectVoices(app) { bean -> ids = bean.content?.map { it.id } }

        assertEquals(listOf(102), ids)
    }
}
