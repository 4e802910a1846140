package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository
import flow.data.impl.service.TorrentServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.notifications.NotificationService

class SyncFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val torrentService: TorrentServiceImpl,
    private val notificationService: NotificationService,
    private val dispatchers: DispatchersImpl,
)
