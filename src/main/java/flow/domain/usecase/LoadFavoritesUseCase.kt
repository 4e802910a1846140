package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository
import flow.data.api.service.FavoritesService
import flow.dispatchers.impl.DispatchersImpl

class LoadFavoritesUseCase(
    private val favoritesService: FavoritesService,
    private val favoritesRepository: FavoritesRepository,
    private val dispatchers: DispatchersImpl,
)
