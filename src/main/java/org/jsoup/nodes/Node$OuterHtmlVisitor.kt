/*
 * Three roles share one class, picked by `$r8$classId`. Each constructor puts a repository or use
 * case in accum and its partner in out, and each method casts them back. Role 0 observes visited
 * topics and enriches each list with the use case in out. Roles 1 and 2 flatten the forum tree and
 * clear bookmarks on the default dispatcher held in out. A method called on an instance of another
 * role fails at a cast.
 */
package org.jsoup.nodes

import coil.request.RequestService
import flow.data.api.repository.BookmarksRepository
import flow.data.impl.repository.VisitedRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.usecase.ClearOnReadFailure
import flow.models.topic.TopicModel
import flow.search.result.domain.getFlattenForumTree
import flow.search.result.domain.models.ForumTreeItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

/**
 * Holder that R8 merged several use cases into; $r8$classId tells them apart: 0 observe visited
 * topics, 1 flatten the forum tree, 2 clear bookmarks. Its fields keep R8's names.
 */
class `Node$OuterHtmlVisitor` private constructor(
    @JvmField val `$r8$classId`: Int,
    @JvmField val accum: Any,
    @JvmField val out: Any,
) {
    /**
     * Role 0 uses flatMapLatest, which drops an unfinished enrichment as soon as the repository
     * emits a newer list. The catch after it handles only errors from the repository and
     * enrichment above it, not errors from downstream collectors.
     */
    constructor(visitedRepository: VisitedRepositoryImpl, enrichTopicsUseCase: RequestService) : this(0, visitedRepository, enrichTopicsUseCase)

    /**
     * Role 1 keeps the forum use case in accum and the dispatchers in out, so flattening runs on
     * the default dispatcher rather than the caller's.
     */
    constructor(getForumUseCase: RequestService, dispatchers: DispatchersImpl) : this(1, getForumUseCase, dispatchers)

    /**
     * Role 2 is laid out like role 1, with the repository in accum. clearBookmarks suspends until
     * the clear has run on the default dispatcher.
     */
    constructor(bookmarksRepository: BookmarksRepository, dispatchers: DispatchersImpl) : this(2, bookmarksRepository, dispatchers)

    /**
     * Role 0: the visited topics, newest first, flagged as the other tables say, again whenever
     * those change. A list that can't be read clears the visited topics and shows none.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<TopicModel>> = (accum as VisitedRepositoryImpl).observeTopics()
        .flatMapLatest { (out as RequestService).invoke(it as List<*>) }
        .catch(ClearOnReadFailure(this, 0))

    /** Role 2: forgets every bookmark. */
    suspend fun clearBookmarks() = withContext((out as DispatchersImpl).default) {
        (accum as BookmarksRepository).clear()
    }

    /** Role 1: the forum tree as the rows it shows, with these ids expanded and selected. */
    suspend operator fun invoke(expanded: Set<String>, selected: Set<String>): List<ForumTreeItem> =
        withContext((out as DispatchersImpl).default) { getFlattenForumTree(accum as RequestService, expanded, selected) }
}
