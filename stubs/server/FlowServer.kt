// Stand-in for the forum's server, which can't be had: a small HTTP server on loopback that
// answers the calls the app's NetworkApi makes, from in-memory state seeded by data.json beside
// this file. It checks credentials and captchas and hands out tokens; every answer is computed.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class FlowServer(dataFile: File = File("stubs/server/data.json")) {
    private class User(val id: String, val name: String, val password: String, val avatarUrl: String)

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val users = data.getValue("users").jsonArray.map {
        val user = it.jsonObject
        User(user.text("id")!!, user.text("name")!!, user.text("password")!!, user.text("avatarUrl")!!)
    }
    private val captchaAnswers = data.getValue("captchas").jsonArray.associate { it.jsonObject.text("id")!! to it.jsonObject.text("answer")!! }
    private var nextCaptcha = 0
    private val usersNeedingCaptcha = mutableSetOf<String>()
    private val tokens = mutableMapOf<String, User>()
    private val forum = ForumRoutes(data)

    private val favorites = FavoritesRoutes(data, forum)
    private var server: HttpServer? = null
    private var baseUrl = ""
    private val topicPages = TopicPages(data, forum)

    /** Starts on a free loopback port, or the one given, and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            exchange.use {
                try {
                    route(it)
                } catch (e: Exception) {
                    it.reply(400, errorBody(e.toString()))
                }
            }
        }
        http.start()
        server = http
        baseUrl = "http://localhost:${http.address.port}"
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    @Synchronized
    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "POST" && path == "/api/login" -> exchange.reply(200, login(exchange.json()))
            exchange.requestMethod == "GET" && path == "/api/captcha" -> exchange.reply(200, issueCaptcha())
            exchange.requestMethod == "GET" && path == "/api/profile" -> {
                val user = exchange.user() ?: return exchange.reply(401, errorBody("Unauthorized"))
                exchange.reply(200, buildJsonObject {
                    put("id", user.id)
                    put("name", user.name)
                    put("avatarUrl", baseUrl + user.avatarUrl)
                })
            }
            exchange.requestMethod == "GET" && path.startsWith("/captcha/") -> {
                val answer = captchaAnswers[path.removePrefix("/captcha/").removeSuffix(".png")]
                    ?: return exchange.reply(404, errorBody("No such captcha"))
                exchange.replyBytes(200, "image/png", captchaImage(answer))
            }
            exchange.requestMethod == "GET" && path.startsWith("/api/forum") ->
                exchange.reply(200, forum.answer(path, exchange.requestURI.query) ?: return exchange.reply(404, errorBody("No such category or page")))
            path.startsWith("/api/favorites") || path.startsWith("/api/torrent/") ->
                favorites.answer(exchange.requestMethod, path, exchange.user()?.id).let { (code, body) -> exchange.reply(code, body) }
            exchange.requestMethod == "GET" && (path.startsWith("/api/topic/") || path.startsWith("/api/download/")) -> topicPages.route(exchange, exchange.user() != null)
            exchange.requestMethod == "GET" && path == "/api/search" -> if (exchange.user() == null) exchange.reply(401, errorBody("Unauthorized"))
                else exchange.reply(200, SearchRoutes(forum).answer(exchange.requestURI.rawQuery) ?: return exchange.reply(404, errorBody("No such page")))
            else -> exchange.reply(404, errorBody("No such call"))
        }
    }

    /**
     * A wrong username or password asks for a captcha on the user's next try; while one is asked,
     * a login without its right answer gets a new captcha instead.
     */
    private fun login(request: JsonObject): JsonObject {
        val username = request.text("username").orEmpty()
        val user = users.firstOrNull { it.name.equals(username, ignoreCase = true) }
        val key = username.lowercase()
        if (key in usersNeedingCaptcha) {
            val captchaId = request.text("captchaId")
            val answer = captchaAnswers[captchaId]
            if (answer == null || !answer.equals(request.text("captchaValue"), ignoreCase = true)) {
                return buildJsonObject {
                    put("type", "CaptchaRequired")
                    put("captcha", issueCaptcha())
                }
            }
        }
        if (user == null || user.password != request.text("password")) {
            usersNeedingCaptcha += key
            return buildJsonObject {
                put("type", "WrongCredits")
                put("captcha", issueCaptcha())
            }
        }
        usersNeedingCaptcha -= key
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return buildJsonObject {
            put("type", "Success")
            put("user", buildJsonObject {
                put("id", user.id)
                put("token", token)
                put("avatarUrl", baseUrl + user.avatarUrl)
            })
        }
    }

    private fun issueCaptcha(): JsonObject {
        val id = captchaAnswers.keys.elementAt(nextCaptcha++ % captchaAnswers.size)
        return buildJsonObject {
            put("id", id)
            put("url", "$baseUrl/captcha/$id.png")
        }
    }

    private fun captchaImage(answer: String): ByteArray {
        val image = BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.fillRect(0, 0, 120, 40)
        graphics.color = Color.BLACK
        graphics.drawString(answer, 20, 26)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun HttpExchange.user(): User? = tokens[requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]

    private fun HttpExchange.json(): JsonObject = Json.parseToJsonElement(requestBody.readBytes().decodeToString()).jsonObject

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
}

/** The body of a refused call. */
internal fun errorBody(message: String) = JsonObject(mapOf("error" to JsonPrimitive(message)))

internal fun HttpExchange.reply(code: Int, body: JsonElement) =
    replyBytes(code, "application/json; charset=utf-8", body.toString().toByteArray())

internal fun HttpExchange.replyBytes(code: Int, contentType: String, bytes: ByteArray) {
    responseHeaders.add("Content-Type", contentType)
    sendResponseHeaders(code, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}
