/*
 * Refreshes each bookmark's new-topic list from its category's first page, on the IO dispatcher,
 * and notifies at most once per run.
 */
package flow.domain.usecase

import flow.data.api.repository.BookmarksRepository
import flow.data.impl.service.ForumServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.notifications.NotificationService
import kotlinx.coroutines.withContext

class SyncBookmarksUseCase(
    private val bookmarksRepository: BookmarksRepository,
    private val forumService: ForumServiceImpl,
    private val notificationService: NotificationService,
    private val dispatchers: DispatchersImpl,
) {
    /**
     * The topics now on each bookmarked category's first page that its stored topics lack become
     * its new topics; when some are found for the first time, one notification says so.
     */
    suspend operator fun invoke() = withContext(dispatchers.IO) {
        var found = false
        for (bookmark in bookmarksRepository.getAll()) {
            // Only page 1 is read, so topics beyond it aren't seen. One failed fetch throws out of
            // the loop, skipping the remaining bookmarks and the notification.
            val current = forumService.getCategoryPage(bookmark.id, 1).topics.items.map { it.id }
            val newTopics = current.filter { it !in bookmark.topics }
            if (newTopics != bookmark.newTopics) {
                bookmarksRepository.update(bookmark.copy(newTopics = newTopics))
                // Example: new topics [x] becoming [x, y] is written and sets found, since y is
                // fresh; [x] becoming [] is written but finds nothing.
                found = found || newTopics.any { it !in bookmark.newTopics }
            }
        }
        if (found) notificationService.showBookmarksUpdateNotification()
    }
}
