// Replacement for the app's API server (the xhj-gather-app service cannot be had): a small HTTP
// server on the loopback address that answers the endpoints the app and its market kit call, from
// the JSON files in its data directory, wrapped in the app's envelope {code, msg, data}. It records
// every request (with its headers) so a test can check what the app sent.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

class ApiServer(
    private val dataDir: File = File(System.getProperty("apiserver.data", "stubs/apiserver/data"))
) {
    /** One request as received; header names are matched ignoring case. */
    class SeenRequest(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    )

    val requests = CopyOnWriteArrayList<SeenRequest>()

    /** Paths answered with a server error, as a failing server would. */
    val failing = CopyOnWriteArraySet<String>()

    private var server: HttpServer? = null

    /** The port listened on (the one chosen by the system when started with 0). */
    val port: Int
        get() = server!!.address.port

    fun start(port: Int): ApiServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newCachedThreadPool()
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            // Paths are matched without leading or doubled slashes: "$baseUrl/v1/nft/" sends
            // "//v1/nft/...", which the request URI reads as authority "v1".
            val uri = exchange.requestURI
            val rawPath = if (uri.scheme == null && uri.rawAuthority != null) "/${uri.rawAuthority}${uri.rawPath}" else uri.rawPath
            val path = rawPath.split("/").filter { it.isNotEmpty() }.joinToString("/")
            val query = uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            exchange.requestHeaders.forEach { (name, values) -> headers[name] = values.joinToString(",") }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add(SeenRequest(exchange.requestMethod, path, query, headers, body))

            val (status, reply) = try {
                check(path !in failing) { "failing: $path" }
                200 to answer(path, query)
            } catch (e: Exception) {
                500 to envelope(500, e.toString(), null)
            }
            val bytes = Gson().toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun answer(path: String, query: Map<String, String>): JsonElement = when {
        path == "xhj-gather-app/open/home/sys/getConfig" ->
            ok(read("config.json").asJsonObject.apply { addProperty("systemTime", System.currentTimeMillis()) })

        path == "xhj-gather-app/open/memberWalletTokenNode/list" -> ok(read("nodes.json"))

        path.startsWith(APP_VERSION) -> {
            val current = path.removePrefix(APP_VERSION).toIntOrNull() ?: 0
            val latest = read("app_version.json").asJsonObject
            latest.addProperty("isUpGrad", latest["versionCode"].asInt > current)
            ok(latest)
        }

        path == "xhj-gather-app/open/memberWallet/gastracker/gasoracle" ->
            read("gas_fee.json").asJsonObject[query["coinType"].orEmpty()]?.let { ok(it) }
                ?: envelope(500, "不支持该链的矿工费查询", null)

        // The market kit sends the currency code (CNY, USD) as the currency parameter.
        path == "xhj-gather-app/open/coin/currencyHistory/lastPrice" ->
            read("coin_prices.json").asJsonObject[query["currency"].orEmpty()]?.asJsonObject?.let { all ->
                val now = System.currentTimeMillis() / 1000
                val prices = JsonObject()
                query["abbreviation"].orEmpty().split(",").map { it.trim() }.forEach { uid ->
                    all[uid]?.asJsonObject?.deepCopy()?.let {
                        it.addProperty("last_updated", now)
                        prices.add(uid, it)
                    }
                }
                ok(prices)
            } ?: envelope(500, "不支持该币种", null)

        path == "xhj-gather-app/open/memberWalletToken/list" -> ok(read("tokens.json"))

        path == "xhj-gather-app/open/memberWalletToken/detail" ->
            read("token_details.json").asJsonArray.firstOrNull {
                it.asJsonObject["contractAddress"].asString.equals(query["contractAddress"], true)
            }?.let { ok(it) } ?: envelope(500, "代币不存在", null)

        // The market kit's NFT API answers without the envelope.
        path == "v1/nft/collections" -> read("nft_collections.json")

        else -> envelope(404, "接口不存在: $path", null)
    }

    private fun read(name: String): JsonElement = JsonParser.parseString(File(dataDir, name).readText())

    private fun ok(data: JsonElement) = envelope(200, "success", data)

    private fun envelope(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data)
    }

    private companion object {
        const val APP_VERSION = "xhj-gather-app/open/home/appVersion/getVersionV2/"
    }
}

/** Serves on the port given as the first argument (default 8090) until the process is stopped. */
fun main(args: Array<String>) {
    val server = ApiServer().start(args.firstOrNull()?.toInt() ?: 8090)
    println("API server on http://127.0.0.1:${server.port}/")
}
