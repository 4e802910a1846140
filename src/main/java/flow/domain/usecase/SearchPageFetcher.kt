/*
 * Fetches one page of search results for the stored filter by casting favoritesRepository to
 * SearchServiceImpl.
 */
package flow.domain.usecase

import flow.data.impl.service.SearchServiceImpl
import flow.models.search.Filter

class SearchPageFetcher(private val searchPaging: VisitTopicUseCase, private val filter: Filter) {

    suspend operator fun invoke(page: Int) = (searchPaging.favoritesRepository as SearchServiceImpl).search(filter, page)
}
