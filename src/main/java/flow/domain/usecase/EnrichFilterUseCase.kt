/*
 * Replaces each category in a filter with the one looked up by its id, on the IO dispatcher, and
 * returns a changed copy.
 */
package flow.domain.usecase

import androidx.fragment.app.FragmentStore
import flow.dispatchers.impl.DispatchersImpl
import flow.models.search.Filter
import kotlinx.coroutines.withContext

/** The filter with each category's name as the forum tree has it; an unknown id stays as it is. */
class EnrichFilterUseCase(
    private val getCategoryUseCase: FragmentStore,
    private val dispatchers: DispatchersImpl,
) {
    suspend operator fun invoke(filter: Filter): Filter = withContext(dispatchers.IO) {
        // A null category list stays null.
        filter.copy(categories = filter.categories?.map { getCategoryUseCase(it.id) ?: it })
    }
}
