/*
 * The calls the app makes to the forum server: sign-in with an optional captcha, profile, forum
 * tree, category pages, favorites, topic pages and search. Calls that take a token send it as the
 * signed-in user's credential. A null token, allowed only for topicPage, makes the call
 * anonymously.
 */
package flow.network.api

import flow.network.dto.auth.AuthResponseDto
import flow.network.dto.auth.CaptchaDto
import flow.network.dto.forum.CategoryDto
import flow.network.dto.forum.CategoryPageDto
import flow.network.dto.topic.TopicPageDto
import flow.network.dto.topic.ForumTopicDto
import flow.network.dto.user.FavoritesDto
import flow.network.dto.search.SearchPageDto
import flow.network.dto.user.ProfileDto

/** The server's calls. A refused token fails with UnauthorizedException. */
interface NetworkApi {
    /**
     * The captcha fields stay null until an earlier answer carried a captcha. Their id is then the
     * captcha's id and their value is the user's reading of its image.
     */
    suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResponseDto

    /**
     * Its id goes back with the user's answer in the next login.
     */
    suspend fun captcha(): CaptchaDto

    suspend fun profile(token: String): ProfileDto

    /** The forum tree; its root has no id. */
    suspend fun forum(): CategoryDto

    /** Page [page] (from 1) of a category. */
    suspend fun category(id: String, page: Int): CategoryPageDto

    /**
     * The signed-in user's favorites, keyed by the token.
     */
    suspend fun favorites(token: String): FavoritesDto

    /**
     * Returns nothing, so success is only the absence of an exception. removeFavorite follows the
     * same pattern.
     */
    suspend fun addFavorite(token: String, id: String)

    suspend fun removeFavorite(token: String, id: String)

    /**
     * A single topic by id, with its torrent fields, fetched for the signed-in user.
     */
    suspend fun torrent(token: String, id: String): ForumTopicDto

    /** Page n (from 1) of a topic's posts with the topic's fields; the token, when signed in. */
    suspend fun topicPage(token: String?, id: String, page: Int): TopicPageDto

    /** Where a torrent topic's file is fetched, with the signed-in token. */
    suspend fun torrentFileUrl(id: String): String

    /** Page [page] (from 1) of the topics found; author is a name, categories are ids. Needs the token. */
    suspend fun search(
        token: String,
        query: String?,
        sort: String,
        order: String,
        period: String,
        author: String?,
        categories: List<String>?,
        page: Int,
    ): SearchPageDto
}
