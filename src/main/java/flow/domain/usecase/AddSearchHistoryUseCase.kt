/*
 * Records a filter in the search history after EnrichFilterUseCase has swapped in its looked-up
 * categories. Enrichment runs first inside the same IO context, so the stored filter is always the
 * enriched copy.
 */
package flow.domain.usecase

import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.models.search.Filter
import kotlinx.coroutines.withContext

/** Stores a search, its categories named. */
class AddSearchHistoryUseCase(
    private val enrichFilterUseCase: EnrichFilterUseCase,
    private val searchHistoryRepository: SearchHistoryRepositoryImpl,
    private val dispatchers: DispatchersImpl,
) {
    suspend operator fun invoke(filter: Filter) = withContext(dispatchers.IO) {
        searchHistoryRepository.add(enrichFilterUseCase(filter))
    }
}
