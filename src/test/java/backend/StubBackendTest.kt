/*
 * Checks paging, not-found errors and per-device favourites through Retrofit clients built by
 * RetrofitClients against the StubBackend started for each test. Each client is built with a fixed
 * device id, so two clients act as two devices.
 */
package backend

import api.ApiClient
import api.MainApi
import kotlinx.coroutines.runBlocking
import network.RetrofitClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The backend's rules the screens rest on, through the real MainApi against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StubBackendTest {
    private val server = StubBackend.start()

    private fun api(device: String): MainApi =
        RetrofitClients.genRetrofitClient(ApiClient({ device }), "https://api.backend.example:443/")
            .create(MainApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun pagesVoicesAsAsked() = runBlocking {
        val api = api("device-a")
        val first = api.getVoiceList(101, 20, 1)
        val second = api.getVoiceList(101, 20, 2)
        // Category 101 holds 25 voices: page 1 gives 20 with more to come, and page 2 gives the
        // last 5.
        assertEquals(20, first.content.size)
        assertTrue(first.pageInfo.isMore)
        assertEquals(5, second.content.size)
        assertFalse(second.pageInfo.isMore)
        assertEquals(25, (first.content + second.content).map { it.id }.toSet().size)
        assertTrue(second.content[0].url.startsWith(server.baseUrl))
    }

    @Test
    fun badIdIsAnError() = runBlocking {
        val api = api("device-a")
        for (call in listOf<suspend () -> Any?>({ api.getVoiceList(999, 20, 1) }, { api.addCollect(99999) }, { api.voicePackagePages(77) })) {
            try {
                call()
                // This AssertionError is not an HttpException, so it escapes the catch and fails
                // the test.
                throw AssertionError("no error for a bad id")
            } catch (e: HttpException) {
                assertEquals(404, e.code())
            }
        }
    }

    @Test
    fun favouritesBelongToTheirDevice() = runBlocking {
        val a = api("device-a")
        val b = api("device-b")
        val voice = a.getVoiceList(102, 20, 1).content[1]
        assertTrue(a.addCollect(voice.id)!!)
        assertTrue(a.collectPackage(102)!!)
        assertEquals(listOf(voice.id), a.getMyCollectAudioList(1, 30).content!!.map { it.id })
        // collectFlag on a listing reflects the asking device's favourites.
        assertTrue(a.getVoiceList(102, 20, 1).content[1].collectFlag!!)
        assertEquals(listOf(102), a.getMyCollectVoices("device-a", "LOGIN").content!!.map { it.id })
        assertTrue(a.isPackageCollected(102))

        assertTrue(b.getMyCollectAudioList(1, 30).content!!.isEmpty())
        assertFalse(b.isPackageCollected(102))
        // Deleting another device's favourite reports false and leaves it in place, as a's later
        // successful delete shows.
        assertFalse(b.deleteCollect(voice.id)!!)

        assertTrue(a.deleteCollect(voice.id)!!)
        assertTrue(a.getMyCollectAudioList(1, 30).content!!.isEmpty())
    }
}
