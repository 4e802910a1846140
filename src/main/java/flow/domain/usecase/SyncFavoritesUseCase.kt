/*
 * Checks every stored favorite against the server's current torrent on the IO dispatcher and flags
 * the changed ones.
 */
package flow.domain.usecase

import flow.data.api.repository.FavoritesRepository
import flow.data.impl.service.TorrentServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.models.topic.Torrent
import flow.notifications.NotificationService
import kotlinx.coroutines.withContext

class SyncFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val torrentService: TorrentServiceImpl,
    private val notificationService: NotificationService,
    private val dispatchers: DispatchersImpl,
) {
    /**
     * Asks the server for each favorite's torrent. One whose torrent changed (another magnet
     * link) is stored with its new data and marked updated; when any changed, one notification
     * says so.
     */
    suspend operator fun invoke() = withContext(dispatchers.IO) {
        var updated = false
        for (stored in favoritesRepository.getAllTopics()) {
            val current = torrentService.getTorrent(stored.id)
            // Only magnet links are compared. A value that isn't a Torrent counts as null, so a
            // favorite gaining or losing its torrent counts as changed.
            if ((current as? Torrent)?.magnetLink != (stored as? Torrent)?.magnetLink) {
                favoritesRepository.markUpdated(current)
                updated = true
            }
        }
        // One notification per run however many changed; a failed fetch throws and skips it.
        if (updated) notificationService.showFavoritesUpdateNotification()
    }
}
