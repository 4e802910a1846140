/*
 * Runs a server search for a Filter and one page number, then maps the reply into a Page of
 * topics. The filter's sort, order and period go by enum name, the author by name, and the
 * categories as a list of ids.
 */
package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.models.Page
import flow.models.search.Filter
import flow.models.topic.Topic
import flow.network.api.NetworkApi

class SearchServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
) {
    /** Page [page] of the topics the filter finds; the server answers only a signed-in user. */
    suspend fun search(filter: Filter, page: Int): Page<Topic> {
        // getToken runs first, so a failure there stops the search before any request. A null
        // author or null categories is sent as null, not as an empty value.
        val dto = networkApi.search(
            tokenProvider.getToken(),
            filter.query,
            filter.sort.name,
            filter.order.name,
            filter.period.name,
            filter.author?.name,
            filter.categories?.map { it.id },
            page,
        )
        return Page(dto.topics.map { it.toTopic() }, dto.page, dto.pages)
    }
}
