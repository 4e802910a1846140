/*
 * Deletes one favorite from local storage by id, with no server call.
 */
package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository

class RemoveLocalFavoriteUseCase(
    private val favoritesRepository: FavoritesRepository,
) {
    suspend operator fun invoke(id: String) {
        favoritesRepository.remove(id)
    }
}
