/*
 * Signs out, stops background works and then empties every per-user store, all on the default
 * dispatcher.
 */
package flow.domain.usecase

import flow.auth.api.AuthService
import flow.data.api.repository.BookmarksRepository
import flow.data.api.repository.FavoritesRepository
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.data.impl.repository.SuggestsRepositoryImpl
import flow.data.impl.repository.VisitedRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.work.api.BackgroundService
import kotlinx.coroutines.withContext

/** Forgets the account, stops the background syncs and empties the user's local data. */
class LogoutUseCaseImpl(
    private val authService: AuthService,
    private val backgroundService: BackgroundService,
    private val bookmarksRepository: BookmarksRepository,
    private val favoritesRepository: FavoritesRepository,
    private val searchHistoryRepository: SearchHistoryRepositoryImpl,
    private val suggestsRepository: SuggestsRepositoryImpl,
    private val visitedRepository: VisitedRepositoryImpl,
    private val dispatchers: DispatchersImpl,
) {
    suspend operator fun invoke() = withContext(dispatchers.default) {
        // The steps run strictly in this order with no error handling. If one throws, none after
        // it runs, so a failed sign-out leaves background works running and all data in place.
        authService.logout()
        backgroundService.stopBackgroundWorks()
        bookmarksRepository.clear()
        favoritesRepository.clear()
        searchHistoryRepository.clear()
        suggestsRepository.clear()
        visitedRepository.clear()
    }
}
