/*
 * One class with eight roles, picked by the constructor, that keeps up to three untyped
 * dependencies in f0 to f2. Each public method serves only some roles and casts the slots to the
 * types those roles stored, so it must be called on an instance built by the matching constructor.
 * Roles 2 and 3 chain: role 3 holds a role 2 instance and calls it to make sure a forum tree is
 * stored before reading it. FragmentStore's role 1 calls one of them in the same way. Most roles
 * run their work on the IO dispatcher kept in f2.
 */
package coil.request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.`ViewModelProvider$Factory`
import flow.auth.api.AuthService
import flow.data.api.repository.BookmarksRepository
import flow.data.api.repository.FavoritesRepository
import flow.data.api.service.TopicService
import flow.data.impl.repository.ForumRepositoryImpl
import flow.data.impl.repository.VisitedRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.usecase.VisitTopicUseCase
import flow.models.auth.AuthResult
import flow.models.auth.Captcha
import flow.models.forum.Forum
import flow.models.topic.Topic
import flow.models.topic.TopicModel
import flow.work.api.BackgroundService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import flow.data.impl.service.TopicServiceImpl

/**
 * Holder that R8 merged several classes into; classId tells the roles apart: 0 enrich topics,
 * 1 add a local favorite, 2 and 3 forum use cases, 4 login, 5 topic comments, 6 the activity's
 * ViewModelProvider, 7 a paragraph's chain of resolved typefaces.
 */
class RequestService private constructor(
    private val classId: Int,
    private val f0: Any,
    private val f1: Any,
    private val f2: Any?,
) {
    /**
     * Role 0 keeps bookmarks in f0, favorites in f1 and visited in f2, the arrangement the topic
     * enricher reads back.
     */
    constructor(bookmarksRepository: BookmarksRepository, favoritesRepository: FavoritesRepository, visitedRepository: VisitedRepositoryImpl) :
        this(0, bookmarksRepository, favoritesRepository, visitedRepository)

    constructor(topicService: TopicService, favoritesRepository: FavoritesRepository, dispatchers: DispatchersImpl) :
        this(1, topicService, favoritesRepository, dispatchers)

    constructor(refreshForumUseCase: VisitTopicUseCase, forumRepository: ForumRepositoryImpl, dispatchers: DispatchersImpl) :
        this(2, refreshForumUseCase, forumRepository, dispatchers)

    /**
     * The no-argument invoke calls getForumCacheOrNull without arguments, so it must be a role 2
     * or role 3 instance.
     */
    constructor(getForumCacheOrNull: RequestService, forumRepository: ForumRepositoryImpl, dispatchers: DispatchersImpl) :
        this(3, getForumCacheOrNull, forumRepository, dispatchers)

    constructor(authService: AuthService, backgroundService: BackgroundService, dispatchers: DispatchersImpl) :
        this(4, authService, backgroundService, dispatchers)

    constructor(topicService: TopicService, visitTopicUseCase: VisitTopicUseCase, dispatchers: DispatchersImpl) :
        this(5, topicService, visitTopicUseCase, dispatchers)

    /**
     * Role 6 keeps no dispatcher and f2 stays null, so get is its only working method.
     */
    constructor(owner: ComponentActivity, factory: `ViewModelProvider$Factory`) : this(6, owner, factory, null)

    /** Role 7: a resolved typeface that may still change, chained before the ones resolved earlier. */
    constructor(result: androidx.compose.ui.text.font.TypefaceResult, next: RequestService?) : this(7, result, result, next)

    /** The typeface of role 7. */
    val hardwareBitmapService: Any get() = (f0 as androidx.compose.ui.text.font.TypefaceResult).value

    /** Login (role 4); once signed in, the server's favorites load in the background. */
    suspend operator fun invoke(username: String, password: String, captchaId: String?, captchaValue: String?): AuthResult =
        withContext((f2 as DispatchersImpl).IO) { (f0 as AuthService).login(username, password, captchaId, captchaValue) }
            .also { if (it == AuthResult.Success) (f1 as BackgroundService).loadFavorites() }

    /**
     * The topic with the given id as the server has it now: role 1 adds it to the local favorites,
     * role 5 marks it visited.
     */
    suspend operator fun invoke(id: String) = withContext((f2 as DispatchersImpl).IO) {
        // Any classId other than 1 is treated as role 5 and fetches page 1 of the topic.
        if (classId == 1) {
            (f1 as FavoritesRepository).add(listOf((f0 as TopicService).getTopic(id)))
        } else {
            (f1 as VisitTopicUseCase)((f0 as TopicServiceImpl).getTopicPage(id, 1).topic)
        }
    }

    /** A fresh captcha for the login form (role 4). */
    suspend fun captcha(): Captcha = withContext((f2 as DispatchersImpl).IO) { (f0 as AuthService).captcha() }

    /** The owner's view model of this class, made by the factory on first request. */
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        val owner = f0 as ComponentActivity
        // The key uses the same default prefix as ViewModelProvider, so the owner's store keeps
        // one model per class.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val existing = owner.viewModelStore.get(key)
        if (modelClass.isInstance(existing)) return modelClass.cast(existing)
        // A missing entry, or a stored value of another type under this key, leads the factory to
        // make a new model, which then overwrites the entry.
        val viewModel = (f1 as `ViewModelProvider$Factory`).create(modelClass, owner.defaultViewModelCreationExtras)
        owner.viewModelStore.put(key, viewModel)
        return viewModel
    }

    /**
     * Enrich topics (role 0): the topics as TopicModels, flagged visited, favorite, new in a
     * bookmark and updated favorite, following those tables.
     */
    suspend fun invoke(list: List<*>): Flow<List<TopicModel>> = combine(
        (f2 as VisitedRepositoryImpl).observeIds(),
        (f1 as FavoritesRepository).observeIds(),
        (f1 as FavoritesRepository).observeUpdatedIds(),
        (f0 as BookmarksRepository).observeNewTopics(),
    ) { visited, favorites, updated, newTopics ->
        list.map {
            val topic = it as Topic
            // combine emits only after all four flows have emitted once, then again whenever any
            // of them changes. The constructor takes new-in-bookmark before updated, the reverse
            // of the flow order above. Example: topic "7" found only in visited and updated gives
            // TopicModel(topic, true, false, false, true).
            TopicModel(topic, topic.id in visited, topic.id in favorites, topic.id in newTopics, topic.id in updated)
        }
    }

    /**
     * The stored forum tree: role 2 first loads it when none is stored; role 3 has role 2 do that.
     */
    suspend operator fun invoke(): Forum = withContext((f2 as DispatchersImpl).IO) {
        // Role 3 takes the else branch and lets its role 2 instance do the check; the forum that
        // call returns is discarded, and the tree is read again below.
        if (classId == 2) {
            // An empty repository is filled by the refresh use case before getForum reads it; a
            // stored tree is read without refreshing.
            if (!(f1 as ForumRepositoryImpl).isNotEmpty()) (f0 as VisitTopicUseCase)()
        } else {
            (f0 as RequestService)()
        }
        (f1 as ForumRepositoryImpl).getForum()
    }
}
