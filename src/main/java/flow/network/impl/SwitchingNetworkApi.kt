/*
 * Implements NetworkApi by asking the repository for the current endpoint's API on every call and
 * passing the arguments through unchanged. An endpoint change in settings therefore applies to the
 * next call, while a call already running finishes on the API it started with. Nothing is cached
 * here: results, exceptions and their order are exactly those of the delegate.
 */
package flow.network.impl

import flow.network.api.NetworkApi
import flow.network.data.NetworkApiRepository

/** Sends each call to the API of the endpoint selected at that moment. */
class SwitchingNetworkApi(
    private val networkApiRepository: NetworkApiRepository,
) : NetworkApi {
    /**
     * Each method resolves the API afresh, so two consecutive calls may reach different servers if
     * settings change in between.
     */
    override suspend fun login(username: String, password: String, captchaId: String?, captchaValue: String?) =
        networkApiRepository.getApi().login(username, password, captchaId, captchaValue)

    override suspend fun captcha() = networkApiRepository.getApi().captcha()

    override suspend fun profile(token: String) = networkApiRepository.getApi().profile(token)

    override suspend fun forum() = networkApiRepository.getApi().forum()

    override suspend fun category(id: String, page: Int) = networkApiRepository.getApi().category(id, page)

    override suspend fun favorites(token: String) = networkApiRepository.getApi().favorites(token)

    override suspend fun addFavorite(token: String, id: String) = networkApiRepository.getApi().addFavorite(token, id)

    override suspend fun removeFavorite(token: String, id: String) = networkApiRepository.getApi().removeFavorite(token, id)

    override suspend fun torrent(token: String, id: String) = networkApiRepository.getApi().torrent(token, id)

    override suspend fun topicPage(token: String?, id: String, page: Int) = networkApiRepository.getApi().topicPage(token, id, page)

    /**
     * The address is built from the endpoint selected now. One obtained earlier keeps pointing at
     * its old server.
     */
    override suspend fun torrentFileUrl(id: String) = networkApiRepository.getApi().torrentFileUrl(id)

    /**
     * Parameters keep their order, and a null query, author or categories reaches the delegate as
     * null.
     */
    override suspend fun search(
        token: String,
        query: String?,
        sort: String,
        order: String,
        period: String,
        author: String?,
        categories: List<String>?,
        page: Int,
    ) = networkApiRepository.getApi().search(token, query, sort, order, period, author, categories, page)
}
