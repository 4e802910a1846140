package flow.domain.usecase

import flow.data.impl.repository.FavoriteSearchRepositoryImpl
import flow.data.impl.repository.SearchHistoryRepositoryImpl

class RemoveSearchHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepositoryImpl,
    private val favoriteSearchRepository: FavoriteSearchRepositoryImpl,
)
