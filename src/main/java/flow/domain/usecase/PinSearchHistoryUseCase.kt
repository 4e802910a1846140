package flow.domain.usecase

import flow.data.impl.repository.FavoriteSearchRepositoryImpl

class PinSearchHistoryUseCase(
    private val favoriteSearchRepository: FavoriteSearchRepositoryImpl,
    private val classId: Int,
)
