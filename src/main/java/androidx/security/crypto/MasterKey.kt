/*
 * One class with four roles, picked by the constructor, each keeping two untyped dependencies in
 * f$0 and f$1. Role 0 holds a callable and an executor and acts as a task continuation; its then
 * always yields a task with a null result. Role 1 maps category lists to CategoryModels that
 * follow bookmark changes, role 2 clears favorites and role 3 loads a topic. For roles 1 to 3, the
 * dispatcher in f$1 decides where the work runs.
 */
package androidx.security.crypto

import coil.util._Logs
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import flow.data.api.repository.BookmarksRepository
import flow.data.api.repository.FavoritesRepository
import flow.data.api.service.TopicService
import flow.database.dao.`SuggestDao_Impl$3`
import flow.dispatchers.impl.DispatchersImpl
import flow.models.forum.Category
import flow.models.forum.CategoryModel
import flow.models.topic.Topic
import flow.data.impl.service.TopicServiceImpl
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holder that R8 merged several bodies into; $r8$classId tells them apart: 0 the continuation
 * that sends cached crash reports once collection is allowed, 1 enrich a category page with
 * bookmarks, 2 clear favorites, 3 load a topic.
 */
class MasterKey private constructor(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any,
    @JvmField val `f$1`: Any,
) : SuccessContinuation<Any?, Any?> {
    /**
     * The constructors differ only in parameter types, so the static type of the first argument
     * selects the role.
     */
    constructor(callable: `SuggestDao_Impl$3`, executor: Executor) : this(0, callable, executor)

    constructor(bookmarksRepository: BookmarksRepository, dispatchers: DispatchersImpl) : this(1, bookmarksRepository, dispatchers)

    constructor(favoritesRepository: FavoritesRepository, dispatchers: DispatchersImpl) : this(2, favoritesRepository, dispatchers)

    constructor(topicService: TopicService, dispatchers: DispatchersImpl) : this(3, topicService, dispatchers)

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> = _Logs.forResult(null) as Task<Any?>

    /** Role 2: forgets every favorite topic. */
    suspend fun clearFavorites() = withContext((`f$1` as DispatchersImpl).default) {
        (`f$0` as FavoritesRepository).clear()
    }

    /**
     * Role 1: the categories with their bookmark flags and new-topic counts, following the
     * bookmarks.
     */
    operator fun invoke(categories: List<*>): Flow<List<CategoryModel>> =
        (`f$0` as BookmarksRepository).observeBookmarks().map { bookmarked ->
            categories.map { item ->
                val category = item as Category
                // With lastOrNull, when several bookmarks share the category id, the last one in
                // the list supplies the count.
                val bookmark = bookmarked.lastOrNull { it.category.id == category.id }
                // Example: bookmarks for ids 5 (2 new topics) and 8 give category 5 a flagged
                // model with count 2, and category 9 an unflagged model with count 0.
                CategoryModel(category, bookmark != null, bookmark?.newTopicsCount ?: 0)
            }
        }.flowOn((`f$1` as DispatchersImpl).default)

    /** Role 3: the topic with the given id, loaded on the IO dispatcher. */
    operator fun invoke(id: String): Flow<Topic> =
        flow { emit((`f$0` as TopicServiceImpl).getTopicPage(id, 1).topic) }.flowOn((`f$1` as DispatchersImpl).IO)
}
