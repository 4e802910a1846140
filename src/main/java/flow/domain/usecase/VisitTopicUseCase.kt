/*
 * One class with six jobs, each picked by the constructor used. The constructor records a role
 * number and three collaborators in untyped slots, and the invoke overload for that role casts
 * them back. The no-argument invoke returns a flow for roles 0 and 2 but runs a suspend job for
 * roles 1 and 3, so callers must know which role they hold. Role 2 invokes a role-3 instance when
 * observing starts and passes itself to ClearOnReadFailure.
 */
package flow.domain.usecase

import coil.request.RequestService
import flow.data.api.repository.FavoritesRepository
import flow.data.impl.repository.FavoriteSearchRepositoryImpl
import flow.data.impl.repository.ForumRepositoryImpl
import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.data.impl.repository.VisitedRepositoryImpl
import flow.data.impl.service.ForumServiceImpl
import flow.data.impl.service.SearchServiceImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.model.search.SearchHistory
import flow.logger.impl.LoggerFactoryImpl
import flow.models.search.Filter
import flow.models.search.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import flow.models.topic.Topic

/**
 * Holder that R8 merged several use cases into; classId tells them apart: 0 observe the search
 * history, 1 refresh the forum, 2 observe favorites, 3 refresh favorites, 4 search paging, 5 visit
 * a topic. Its fields keep R8's names.
 */
class VisitTopicUseCase private constructor(
    private val classId: Int,
    val visitedRepository: Any,
    val favoritesRepository: Any,
    private val f2: Any,
) {
    /**
     * Role 0 slots hold search history, pinned searches and dispatchers.
     */
    constructor(searchHistoryRepository: SearchHistoryRepositoryImpl, favoriteSearchRepository: FavoriteSearchRepositoryImpl, dispatchers: DispatchersImpl) :
        this(0, searchHistoryRepository, favoriteSearchRepository, dispatchers)

    /**
     * Role 1 slots hold forum repository, forum service and dispatchers.
     */
    constructor(forumRepository: ForumRepositoryImpl, forumService: ForumServiceImpl, dispatchers: DispatchersImpl) :
        this(1, forumRepository, forumService, dispatchers)

    /**
     * Arguments are stored crosswise: the role-3 use case goes into visitedRepository and the
     * repository into favoritesRepository, the layout that the role-2 branch and
     * ClearOnReadFailure read.
     */
    constructor(favoritesRepository: FavoritesRepository, refreshFavoritesUseCase: VisitTopicUseCase, dispatchers: DispatchersImpl) :
        this(2, refreshFavoritesUseCase, favoritesRepository, dispatchers)

    /**
     * Role 3 slots hold the loader, then the syncer; invoke runs them in that order.
     */
    constructor(loadFavoritesUseCase: LoadFavoritesUseCase, syncFavoritesUseCase: SyncFavoritesUseCase, dispatchers: DispatchersImpl) :
        this(3, loadFavoritesUseCase, syncFavoritesUseCase, dispatchers)

    /**
     * Role 4 keeps a logger factory where other roles keep dispatchers; paging hands this whole
     * instance on for each filter.
     */
    constructor(enrichTopicsUseCase: RequestService, searchService: SearchServiceImpl, loggerFactory: LoggerFactoryImpl) :
        this(4, enrichTopicsUseCase, searchService, loggerFactory)

    constructor(visitedRepository: VisitedRepositoryImpl, favoritesRepository: FavoritesRepository, dispatchers: DispatchersImpl) :
        this(5, visitedRepository, favoritesRepository, dispatchers)

    /**
     * Search paging (role 4): the results of the latest filter, page by page as the actions ask;
     * each new filter starts again from page 1.
     */
    operator fun invoke(filters: Flow<Filter>, actions: Flow<*>, scope: CoroutineScope): Flow<Any?> =
        filters.transformLatest<Filter, Any?> { SearchPagingFlatMapLatest(actions, scope, this@VisitTopicUseCase)(this, it) }

    /**
     * Observe the search history (role 0): the searches, the pinned ones apart, again whenever
     * either table changes. Refresh the forum (role 1): loads the tree from the server and stores
     * it. Observe favorites (role 2): the stored favorites, refreshed by role 3 when observing
     * starts (a failed refresh leaves the list as it is); a list that can't be read clears them
     * and shows none. Refresh favorites (role 3): load them from the server, then sync their
     * torrents.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (classId) {
        // Re-partitions on every emission of either table, after both have emitted once; a pinned
        // id with no matching search is ignored. Example: searches 1, 2, 3 with pins {2} give
        // pinned [2] and other [1, 3].
        0 -> combine((visitedRepository as SearchHistoryRepositoryImpl).observeAll(), (favoritesRepository as FavoriteSearchRepositoryImpl).observeIds()) { searches, pinnedIds ->
            val (pinned, other) = (searches as List<Search>).partition { it.id in pinnedIds as Set<*> }
            SearchHistory(pinned, other)
        }.flowOn((f2 as DispatchersImpl).default)
        // Fetches the whole forum tree and stores it in one step; a network failure throws before
        // anything is stored.
        1 -> withContext((f2 as DispatchersImpl).IO) {
            (visitedRepository as ForumRepositoryImpl).store((favoritesRepository as ForumServiceImpl).getForum())
        }
        // runCatching discards a failed refresh, so the stored list is still collected offline; a
        // failing read goes to ClearOnReadFailure branch 2.
        2 -> (favoritesRepository as FavoritesRepository).observeTopics()
            .onStart { runCatching { (visitedRepository as VisitTopicUseCase)() } }
            .catch(ClearOnReadFailure(this, 2))
        // Loading first means the torrent sync also checks favorites just added from the server.
        // Roles 4, 5 and any other number reach the else branch and return Unit without doing any
        // work.
        3 -> withContext((f2 as DispatchersImpl).IO) {
            (visitedRepository as LoadFavoritesUseCase)()
            (favoritesRepository as SyncFavoritesUseCase)()
        }
        else -> Unit
    }

    /** Visit a topic (role 5): it joins the visited ones, and a favorite's update mark is cleared. */
    suspend operator fun invoke(topic: Topic) = withContext((f2 as DispatchersImpl).IO) {
        (visitedRepository as VisitedRepositoryImpl).add(topic)
        (favoritesRepository as FavoritesRepository).clearHasUpdates(topic.id)
    }
}
