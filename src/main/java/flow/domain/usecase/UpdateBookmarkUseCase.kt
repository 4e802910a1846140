/*
 * Marks a bookmark as seen by resetting its topics to its category's current first page.
 */
package flow.domain.usecase

import flow.data.api.repository.BookmarksRepository
import flow.data.impl.service.ForumServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class UpdateBookmarkUseCase(
    private val forumService: ForumServiceImpl,
    private val bookmarksRepository: BookmarksRepository,
    private val dispatchers: DispatchersImpl,
) {
    /** The bookmark's topics become those now on its category's first page; none is new. */
    suspend operator fun invoke(id: String) = withContext(dispatchers.IO) {
        // A missing bookmark returns before any network call.
        val bookmark = bookmarksRepository.get(id) ?: return@withContext
        val current = forumService.getCategoryPage(id, 1).topics.items.map { it.id }
        // With new topics empty and topics current, the next SyncBookmarksUseCase run reports only
        // topics that arrive after this.
        bookmarksRepository.update(bookmark.copy(topics = current, newTopics = emptyList()))
    }
}
