/*
 * Sends a favorite's removal to the server on the IO dispatcher; local storage is not touched
 * here.
 */
package flow.domain.usecase

import flow.data.api.service.FavoritesService
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class RemoveRemoteFavoriteUseCase(
    private val favoritesService: FavoritesService,
    private val dispatchers: DispatchersImpl,
) {
    /** Removes the favorite on the server; a refusal throws. */
    suspend operator fun invoke(id: String) = withContext(dispatchers.IO) {
        favoritesService.remove(id)
    }
}
