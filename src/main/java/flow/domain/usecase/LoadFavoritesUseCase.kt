/*
 * Reconciles stored favorites with the server's list by id, on the IO dispatcher.
 */
package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository
import flow.data.api.service.FavoritesService
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class LoadFavoritesUseCase(
    private val favoritesService: FavoritesService,
    private val favoritesRepository: FavoritesRepository,
    private val dispatchers: DispatchersImpl,
) {
    /**
     * Adds the server's favorites that are not stored here and drops the stored ones the server
     * no longer has. Rows already stored stay as they are, so a later sync still sees what changed.
     */
    suspend operator fun invoke() = withContext(dispatchers.IO) {
        val remote = favoritesService.getFavorites()
        val remoteIds = remote.map { it.id }.toSet()
        val localIds = favoritesRepository.getAllIds().toSet()
        // Additions run before removals. Example: with server a, b and stored b, c, a is added, c
        // is removed and b is left untouched. An empty server list removes every stored favorite.
        favoritesRepository.add(remote.filter { it.id !in localIds })
        favoritesRepository.removeAll(localIds.filter { it !in remoteIds })
    }
}
