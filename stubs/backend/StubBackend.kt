/*
 * Stand-in for the app's backend server (voice packages, voices, favourites: what api.MainApi
 * calls) and for the maker's account API (com.welsalia.common.net.AhzyApi: WeChat code → user,
 * log out, VIP goods, file download). Written from the app's callers; it serves the data file
 * backend-data.json beside it, the covers under img/ and, per voice, a short tone it makes.
 * It runs on a free port of 127.0.0.1 and points the settings RetrofitClients.BASE_URL_PROPERTY and
 * CDN_URL_PROPERTY at itself.
 */
package backend

import api.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import network.RetrofitClients
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class StubBackend private constructor() {
    private class Group(val rid: Int, val name: String, val cover: String, val tab: Boolean)
    private class Pack(val id: Int, val rid: Int, val name: String, val cover: String, val typeId: Int, val voices: List<String>)
    private class Data(val groups: List<Group>, val packages: List<Pack>, val goods: List<JsonObject>)
    private class Failure(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val data: Data = StubBackend::class.java.getResourceAsStream("/backend/backend-data.json")!!
        .reader(Charsets.UTF_8).use { gson.fromJson(it, Data::class.java) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Favourite voice ids and package ids of each caller (user id or device id), in adding order. */
    private val favouriteVoices = HashMap<String, LinkedHashSet<Int>>()
    private val favouritePackages = HashMap<String, LinkedHashSet<Int>>()
    private val users = HashMap<String, String>() // token → user id

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it, "stub-backend").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: java.io.IOException) {
                // The connection is gone; nothing is left to answer.
            } finally {
                exchange.close()
            }
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = params(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        try {
            val answer: Any? = when {
                path == listOf("api", "home", "packages") -> homeGroups(data.groups)
                path == listOf("api", "home", "tabs") -> homeGroups(data.groups.filter { it.tab }).content
                path.size == 4 && path[0] == "api" && path[1] == "groups" && path[3] == "packages" ->
                    group(path[2]).let { g -> data.packages.filter { it.rid == g.rid }.map { packageJson(it) } }
                path.size == 4 && path[0] == "api" && path[1] == "packages" && path[3] == "voices" ->
                    voicePage(exchange, pack(path[2]), intParam(query, "page"), intParam(query, "size"))
                path.size == 4 && path[0] == "api" && path[1] == "packages" && path[3] == "collect" ->
                    favourite(favouritePackages, caller(exchange, query), pack(path[2]).id, method)
                path.size == 4 && path[0] == "api" && path[1] == "voices" && path[3] == "collect" ->
                    favourite(favouriteVoices, caller(exchange, query), voice(path[2]).first, method)
                path == listOf("api", "collect", "packages") -> collectedPackages(exchange, query)
                path == listOf("api", "collect", "voices") -> collectedVoices(exchange, query)
                path == listOf("ahzy", "login", "wechat") && method == "POST" -> login(exchange)
                path == listOf("ahzy", "logout") && method == "POST" -> logout(exchange)
                path == listOf("ahzy", "goods") -> data.goods
                path.size == 2 && path[0] == "audio" -> return send(exchange, 200, "audio/wav", tone(path[1].removeSuffix(".wav")))
                path.size == 2 && path[0] == "img" -> return send(exchange, 200, "image/png", image(path[1]))
                else -> throw Failure(404, "no such endpoint: ${exchange.requestURI.path}")
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
        } catch (failure: Failure) {
            val body = mapOf("code" to failure.status, "msg" to failure.message)
            send(exchange, failure.status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
        }
    }

    private class HomeData(val content: List<Map<String, Any>>, val totalNum: Int)

    private fun homeGroups(groups: List<Group>) = HomeData(groups.map { g ->
        mapOf(
            "rid" to g.rid, "name" to g.name, "coverUrl" to baseUrl + "img/",
            "appVoicePackages" to data.packages.filter { it.rid == g.rid }.map { packageJson(it) }
        )
    }, groups.size)

    private fun packageJson(p: Pack) = mapOf(
        "id" to p.id, "name" to p.name, "titleCover" to p.cover, "typeId" to p.typeId, "contentCount" to p.voices.size
    )

    private fun voiceJson(p: Pack, index: Int, collected: Boolean) = mapOf(
        "id" to p.id * 100 + index + 1, "sort" to index + 1, "content" to p.voices[index],
        "url" to "${baseUrl}audio/${p.id * 100 + index + 1}.wav", "voicePackageId" to p.id,
        "voicePackageName" to p.name, "collectFlag" to collected, "isPlayFlag" to false
    )

    private fun voicePage(exchange: HttpExchange, p: Pack, page: Int, size: Int): Map<String, Any> {
        if (page < 1 || size < 1) throw Failure(400, "page and size start at 1")
        val mine = identity(exchange, null)?.let { synchronized(this) { favouriteVoices[it]?.toSet() } }.orEmpty()
        val total = p.voices.size
        val from = minOf((page - 1).toLong() * size, total.toLong()).toInt()
        val to = minOf(from.toLong() + size, total.toLong()).toInt()
        val totalPage = (total + size - 1) / size
        return mapOf(
            "content" to (from until to).map { voiceJson(p, it, p.id * 100 + it + 1 in mine) },
            "pageInfo" to mapOf("isMore" to (page < totalPage), "page" to page, "size" to size, "totalNum" to total, "totalPage" to totalPage)
        )
    }

    private fun favourite(store: HashMap<String, LinkedHashSet<Int>>, who: String, id: Int, method: String): Boolean = synchronized(this) {
        val set = store.getOrPut(who) { LinkedHashSet() }
        when (method) {
            "GET" -> id in set
            "POST" -> { set.add(id); true }
            "DELETE" -> set.remove(id)
            else -> throw Failure(405, "method $method not allowed")
        }
    }

    private fun collectedPackages(exchange: HttpExchange, query: Map<String, String>): Map<String, Any?> {
        val ids = synchronized(this) { favouritePackages[caller(exchange, query)]?.toList() }.orEmpty()
        val content = ids.mapNotNull { id -> data.packages.find { it.id == id } }.map { packageJson(it) }
        return mapOf("count" to content.size, "urlPre" to baseUrl + "img/", "content" to content)
    }

    private fun collectedVoices(exchange: HttpExchange, query: Map<String, String>): Map<String, Any> {
        val page = intParam(query, "page")
        val size = intParam(query, "size")
        if (page < 1 || size < 1) throw Failure(400, "page and size start at 1")
        val ids = synchronized(this) { favouriteVoices[caller(exchange, query)]?.toList() }.orEmpty()
        val all = ids.map { voice(it.toString()) }.map { (id, p) -> voiceJson(p, id - p.id * 100 - 1, true) }
        return mapOf("content" to all.drop((page - 1) * size).take(size), "totalNum" to all.size)
    }

    private fun login(exchange: HttpExchange): Map<String, Any> {
        val code = params(String(exchange.requestBody.readBytes()))["code"].orEmpty()
        if (code.isBlank()) throw Failure(400, "invalid code")
        val id = "wx" + Integer.toHexString(code.hashCode())
        val token = UUID.randomUUID().toString()
        synchronized(this) { users[token] = id }
        return mapOf(
            "id" to id, "nickName" to "微信用户" + id.takeLast(4), "avatarUrl" to baseUrl + "img/avatar.png",
            "token" to token, "vip" to false
        )
    }

    private fun logout(exchange: HttpExchange): Boolean {
        val token = exchange.requestHeaders.getFirst(ApiClient.TOKEN_HEADER)
        synchronized(this) { users.remove(token) } ?: throw Failure(401, "not signed in")
        return true
    }

    /** The caller whose favourites a request reads: the signed-in user, else the device. */
    private fun identity(exchange: HttpExchange, query: Map<String, String>?): String? {
        val token = exchange.requestHeaders.getFirst(ApiClient.TOKEN_HEADER)
        synchronized(this) { users[token] }?.let { return "user:$it" }
        val device = query?.get("deviceId") ?: exchange.requestHeaders.getFirst(ApiClient.DEVICE_HEADER)
        return device?.takeIf { it.isNotBlank() }?.let { "device:$it" }
    }

    private fun caller(exchange: HttpExchange, query: Map<String, String>) =
        identity(exchange, query) ?: throw Failure(401, "no user or device named")

    private fun group(rid: String) = data.groups.find { it.rid.toString() == rid } ?: throw Failure(404, "no group $rid")

    private fun pack(id: String) = data.packages.find { it.id.toString() == id } ?: throw Failure(404, "no voice package $id")

    private fun voice(id: String): Pair<Int, Pack> {
        val n = id.toIntOrNull() ?: throw Failure(404, "no voice $id")
        val p = data.packages.find { it.id == n / 100 && n % 100 in 1..it.voices.size } ?: throw Failure(404, "no voice $id")
        return n to p
    }

    private fun image(name: String): ByteArray =
        StubBackend::class.java.getResourceAsStream("/backend/img/$name")?.use { it.readBytes() }
            ?: throw Failure(404, "no image $name")

    /** A WAV (8 kHz, 16 bit, mono) of 0.4 s: a tone whose pitch follows the voice's place in its package. */
    private fun tone(id: String): ByteArray {
        val (n, _) = voice(id)
        val rate = 8000
        val samples = rate * 2 / 5
        val frequency = 262.0 * 2.0.pow((n % 100 - 1) / 12.0)
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) pcm.putShort((sin(2 * PI * frequency * i / rate) * 12000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        return ByteArrayOutputStream().apply { write(header.array()); write(pcm.array()) }.toByteArray()
    }

    private fun intParam(query: Map<String, String>, name: String) =
        query[name]?.toIntOrNull() ?: throw Failure(400, "$name is missing")

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Stops the server and clears the setting. */
    fun stop() {
        server.stop(0)
        if (System.getProperty(RetrofitClients.BASE_URL_PROPERTY) == baseUrl) {
            System.clearProperty(RetrofitClients.BASE_URL_PROPERTY)
            System.clearProperty(RetrofitClients.CDN_URL_PROPERTY)
        }
    }

    companion object {
        /** Starts a server on a free port of this machine and points the backend setting at it. */
        @JvmStatic
        fun start(): StubBackend = StubBackend().also {
            it.server.start()
            System.setProperty(RetrofitClients.BASE_URL_PROPERTY, it.baseUrl)
            System.setProperty(RetrofitClients.CDN_URL_PROPERTY, it.baseUrl + "img/")
        }
    }
}
