// Stand-in for the RecipeBox API server (RecipeBoxApi, https://api.recipebox.example/v2/), which can't be had here.
// A small HTTP server on 127.0.0.1 that keeps its data in memory (StubStore) and answers in the API's envelope
// {message, data}; a failure answers its HTTP status with {message, data: null, error}, the field that
// ResponseStatusInterceptor reads. Each path is one handler; each part of the app installs its own paths in
// a file of this folder (AccountPaths.kt: the account paths). Tests and the start command run it in-process and point
// the app at it with the system property recipebox.baseUrl (see baseUrl).
package com.tornevia.android.recipebox.stubserver

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** An error answer: the HTTP status and the message the app shows. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** One request as a handler sees it: the JSON body (an object), the query and the signed-in user, if any. */
class Call(
    val store: StubStore,
    val body: Map<String, Any?>,
    val query: Map<String, String>,
    val token: String?,
    /** The parts of a multipart body (upload), by name. */
    val parts: Map<String, ByteArray> = emptyMap(),
) {
    fun part(name: String): ByteArray? = parts[name]

    /** The user whose bearer token came with the request; 401 (the app then clears its token) without one. */
    val user: StubStore.User
        get() = token?.let { store.userOfToken(it) } ?: throw ApiError(401, "请先登录")

    fun string(name: String): String = body[name] as? String ?: throw ApiError(400, "缺少参数 $name")
    fun long(name: String): Long = (body[name] as? Number)?.toLong() ?: throw ApiError(400, "缺少参数 $name")
}

/** An answer sent as it is, outside the envelope (an uploaded file served back). */
class RawAnswer(val bytes: ByteArray, val contentType: String)

/** Answers one path: returns the envelope's data (maps, lists, strings, numbers), or throws ApiError. */
fun interface Handler {
    fun handle(call: Call): Any?
}

class StubServer(val store: StubStore = StubStore()) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableMapOf<String, Handler>()
    private val served = java.util.Collections.synchronizedList(mutableListOf<String>())

    init {
        // One line a part: each installs the paths its jobs call.
        installAccountPaths()
        installRecipePaths()
        installEditorPaths()
        installAddToPaths()
        installRecipeSearchPaths()
        installListsPaths()
        installMealPlanPaths()
        installPantryPaths()
    }

    /** The base URL the app's Retrofit takes, with the API's version folder. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v2/"

    /** Installs the handler of `METHOD path` (path relative to the base URL, as RecipeBoxApi writes it). */
    fun route(method: String, path: String, handler: Handler) {
        routes["$method $path"] = handler
    }

    fun start(): StubServer {
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.createContext("/v2/") { exchange -> serve(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** How many requests `METHOD path` has answered so far. */
    fun requests(route: String): Int = served.count { it == route }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v2/")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val (status, answer) = try {
            served += "${exchange.requestMethod} $path"
            val handler = routes["${exchange.requestMethod} $path"] ?: throw ApiError(404, "没有这个路径: $path")
            val bytes = exchange.requestBody.readBytes()
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val parts = if (contentType.startsWith("multipart/")) multipartParts(bytes, contentType) else emptyMap()
            val text = if (parts.isEmpty()) bytes.toString(Charsets.UTF_8) else ""
            @Suppress("UNCHECKED_CAST")
            val body = if (text.isBlank()) emptyMap() else (json.fromJson(text) as? Map<String, Any?> ?: emptyMap())
            val data = synchronized(store) { handler.handle(Call(store, body, query, token, parts)) }
            if (data is RawAnswer) {
                exchange.responseHeaders.add("Content-Type", data.contentType)
                exchange.sendResponseHeaders(200, data.bytes.size.toLong())
                exchange.responseBody.use { it.write(data.bytes) }
                return
            }
            200 to mapOf("message" to "", "data" to data)
        } catch (e: ApiError) {
            e.status to mapOf("message" to e.message, "data" to null, "error" to e.message)
        } catch (e: Exception) {
            500 to mapOf("message" to e.toString(), "data" to null, "error" to e.toString())
        }
        val bytes = envelope.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The named parts of a multipart/form-data body (name from each part's Content-Disposition). */
    private fun multipartParts(bytes: ByteArray, contentType: String): Map<String, ByteArray> {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(bytes, Charsets.ISO_8859_1)
        val marker = String(boundary, Charsets.ISO_8859_1)
        return text.split(marker).drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()
        val json = moshi.adapter(Any::class.java)
        val envelope = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        ).serializeNulls()
    }
}
