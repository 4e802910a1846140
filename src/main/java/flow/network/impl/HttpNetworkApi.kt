/*
 * The NetworkApi over HTTP and JSON. Every request goes through call, which logs the method and
 * path, adds a bearer header when there is a token, and blocks on an IO thread. It maps status 200
 * to the body text, 401 to UnauthorizedException and anything else to IOException. The typed
 * methods encode request bodies and decode responses with one lenient Json instance. search builds
 * its query string from only the parameters that are present.
 */
package flow.network.impl

import flow.network.api.NetworkApi
import flow.network.api.UnauthorizedException
import flow.network.data.NetworkLogger
import flow.network.dto.auth.AuthResponseDto
import flow.network.dto.auth.CaptchaDto
import flow.network.dto.auth.LoginRequestDto
import flow.network.dto.forum.CategoryDto
import flow.network.dto.forum.CategoryPageDto
import flow.network.dto.topic.TopicPageDto
import flow.network.dto.topic.ForumTopicDto
import flow.network.dto.user.FavoritesDto
import flow.network.dto.search.SearchPageDto
import flow.network.dto.user.ProfileDto
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** The server's JSON API at baseUrl, over the app's HTTP client. */
class HttpNetworkApi(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient,
    private val logger: NetworkLogger,
) : NetworkApi {
    /**
     * Keys the DTOs lack are skipped instead of failing the decode, so extra server fields do no
     * harm.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * encodeDefaults is off, so null captcha fields equal their defaults and are left out of the
     * JSON body.
     */
    override suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResponseDto =
        json.decodeFromString(call("POST", "/api/login", null, json.encodeToString(LoginRequestDto(username, password, captchaId, captchaValue))))

    override suspend fun captcha(): CaptchaDto = json.decodeFromString(call("GET", "/api/captcha", null, null))

    override suspend fun profile(token: String): ProfileDto = json.decodeFromString(call("GET", "/api/profile", token, null))

    override suspend fun favorites(token: String): FavoritesDto = json.decodeFromString(call("GET", "/api/favorites", token, null))

    /**
     * The response body is dropped, and only the status decides success. removeFavorite works the
     * same way.
     */
    override suspend fun addFavorite(token: String, id: String) {
        call("PUT", "/api/favorites/$id", token, null)
    }

    override suspend fun removeFavorite(token: String, id: String) {
        call("DELETE", "/api/favorites/$id", token, null)
    }

    override suspend fun torrent(token: String, id: String): ForumTopicDto = json.decodeFromString(call("GET", "/api/torrent/$id", token, null))

    /**
     * execute blocks its thread, hence the switch to Dispatchers.IO for the whole request.
     */
    private suspend fun call(method: String, path: String, token: String?, body: String?): String = withContext(Dispatchers.IO) {
        logger.log("$method $path")
        // Example: token "abc" sends "Authorization: Bearer abc". A null token sends no header at
        // all.
        val headers = if (token != null) mapOf("Authorization" to "Bearer $token") else emptyMap()
        val response = okHttpClient.newCall(Request(baseUrl + path, method, headers, body)).execute()
        // The status is logged before it is checked, so failures appear in the log too.
        logger.log("$method $path: ${response.code}")
        // Only exactly 200 succeeds. A 204 or a redirect status also ends in IOException.
        when (response.code) {
            200 -> response.body
            401 -> throw UnauthorizedException()
            else -> throw IOException("$method $path failed with HTTP ${response.code}")
        }
    }

    override suspend fun forum(): CategoryDto = json.decodeFromString(call("GET", "/api/forum", null, null))

    override suspend fun category(id: String, page: Int): CategoryPageDto =
        json.decodeFromString(call("GET", "/api/forum/$id?page=$page", null, null))

    /**
     * A null token sends the request without an Authorization header.
     */
    override suspend fun topicPage(token: String?, id: String, page: Int): TopicPageDto =
        json.decodeFromString(call("GET", "/api/topic/$id?page=$page", token, null))

    /**
     * Only builds the address, with no request and no token. The base is this instance's baseUrl.
     */
    override suspend fun torrentFileUrl(id: String): String = "$baseUrl/api/download/$id.torrent"

    override suspend fun search(
        token: String,
        query: String?,
        sort: String,
        order: String,
        period: String,
        author: String?,
        categories: List<String>?,
        page: Int,
    ): SearchPageDto {
        // Example: query "a b", author null and categories ["1","2"] give query=a+b, no author
        // pair, and categories=1%2C2.
        val params = listOf("query" to query, "sort" to sort, "order" to order, "period" to period, "author" to author,
            "categories" to categories?.joinToString(","), "page" to page.toString())
        // Pairs whose value is null are left out. Each value is form-encoded as UTF-8, so spaces
        // become '+'.
        val text = params.filter { it.second != null }.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
        return json.decodeFromString(call("GET", "/api/search?$text", token, null))
    }
}
