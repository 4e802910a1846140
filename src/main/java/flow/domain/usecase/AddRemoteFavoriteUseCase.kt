/*
 * Adds a topic to the server-side favorites by id. The call runs on the IO dispatcher, and
 * whatever the service returns or throws passes straight back to the caller.
 */
package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository
import flow.data.api.service.FavoritesService
import flow.data.api.service.TopicService
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class AddRemoteFavoriteUseCase(
    private val favoritesService: FavoritesService,
    private val favoritesRepository: FavoritesRepository,
    private val topicService: TopicService,
    private val dispatchers: DispatchersImpl,
) {
    /** Adds the favorite on the server; a refusal throws. */
    suspend operator fun invoke(id: String) = withContext(dispatchers.IO) {
        favoritesService.add(id)
    }
}
