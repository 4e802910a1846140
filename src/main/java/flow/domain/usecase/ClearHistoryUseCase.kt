package flow.domain.usecase

import coil.request.RequestService
import flow.data.api.repository.FavoritesRepository
import flow.data.impl.repository.FavoriteSearchRepositoryImpl
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.data.impl.repository.SuggestsRepositoryImpl
import flow.data.impl.repository.VisitedRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.models.topic.Topic
import flow.work.api.BackgroundService
import kotlinx.coroutines.withContext

/**
 * Holder that R8 merged two use cases into; classId tells them apart: 0 clear the history, 1
 * toggle a favorite.
 */
class ClearHistoryUseCase private constructor(
    private val classId: Int,
    private val f0: Any,
    private val f1: Any,
    private val f2: Any,
    private val f3: Any,
    private val dispatchers: DispatchersImpl,
) {
    constructor(
        suggestsRepository: SuggestsRepositoryImpl,
        searchHistoryRepository: SearchHistoryRepositoryImpl,
        favoriteSearchRepository: FavoriteSearchRepositoryImpl,
        visitedRepository: VisitedRepositoryImpl,
        dispatchers: DispatchersImpl,
    ) : this(0, suggestsRepository, searchHistoryRepository, favoriteSearchRepository, visitedRepository, dispatchers)

    constructor(
        addLocalFavoriteUseCase: RequestService,
        removeLocalFavoriteUseCase: RemoveLocalFavoriteUseCase,
        favoritesRepository: FavoritesRepository,
        backgroundService: BackgroundService,
        dispatchers: DispatchersImpl,
    ) : this(1, addLocalFavoriteUseCase, removeLocalFavoriteUseCase, favoritesRepository, backgroundService, dispatchers)

    /**
     * Toggle a favorite (role 1): a favorite is removed here, then on the server by a background
     * work; any other topic is stored here with its data, then added on the server the same way.
     */
    suspend operator fun invoke(topic: Topic) = withContext(dispatchers.default) {
        if (topic.id in (f2 as FavoritesRepository).getAllIds()) {
            (f1 as RemoveLocalFavoriteUseCase)(topic.id)
            (f3 as BackgroundService).removeFavoriteTopic(topic.id)
        } else {
            (f0 as RequestService)(topic.id)
            (f3 as BackgroundService).addFavoriteTopic(topic.id)
        }
    }
}
