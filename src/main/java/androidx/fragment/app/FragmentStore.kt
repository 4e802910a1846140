/*
 * One class that serves three roles, told apart by classId and backed by four untyped slots. Role
 * 0 keeps the singleton and activity-retained components and builds a view-model component for
 * each SavedStateHandle. Role 1 looks up a category in the stored forum tree, making sure a tree
 * exists first. Role 2 toggles a bookmark and uses a role 1 instance to find the category it adds.
 * Roles 1 and 2 run their work on the IO dispatcher kept in f3.
 */
package androidx.fragment.app

import androidx.lifecycle.SavedStateHandle
import coil.request.RequestService
import flow.data.api.repository.BookmarksRepository
import flow.data.impl.repository.ForumRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.usecase.VisitTopicUseCase
import flow.models.forum.Category
import flow.work.api.BackgroundService
import kotlinx.coroutines.withContext
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`
import me.melrovex.app.`DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl`

/**
 * Holder that R8 merged several classes into; classId tells the roles apart: 0 the builder of the
 * view-model component, 1 get a category, 2 toggle a bookmark.
 */
class FragmentStore private constructor(
    private val classId: Int,
    private val f0: Any,
    private val f1: Any,
    private val f2: Any,
    private val f3: Any?,
) {
    /**
     * Role 0 stores classId a second time as f2 and leaves f3 null, so invoke cannot run on a role
     * 0 instance; only build uses its slots.
     */
    constructor(
        singletonCImpl: `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        classId: Int,
    ) : this(classId, singletonCImpl, activityRetainedCImpl, classId, null)

    constructor(getForum: RequestService, refreshForumUseCase: VisitTopicUseCase, forumRepository: ForumRepositoryImpl, dispatchers: DispatchersImpl) :
        this(1, getForum, refreshForumUseCase, forumRepository, dispatchers)

    /**
     * getCategoryUseCase must be a role 1 instance, since invoke calls it to fetch the category it
     * bookmarks.
     */
    constructor(bookmarksRepository: BookmarksRepository, backgroundService: BackgroundService, getCategoryUseCase: FragmentStore, dispatchers: DispatchersImpl) :
        this(2, bookmarksRepository, backgroundService, getCategoryUseCase, dispatchers)

    /** A view-model component holding this handle. */
    fun build(savedStateHandle: SavedStateHandle): `DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl` =
        `DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl`(
            f0 as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`,
            f1 as `DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
            savedStateHandle,
        )

    /**
     * Role 1: the category of the stored tree with this id; a tree lacking it is refreshed once
     * first. Role 2: toggles the category's bookmark and gives the category it added, or null when
     * it removed the bookmark.
     */
    suspend operator fun invoke(id: String): Category? = withContext((f3 as DispatchersImpl).IO) {
        // Any classId other than 1 takes the bookmark branch.
        if (classId == 1) {
            // Dagger hands the ensure-stored forum use case (role 2 of RequestService) in here.
            (f0 as RequestService)()
            val forumRepository = f2 as ForumRepositoryImpl
            // A missing category triggers one refresh and a second lookup; if the refreshed tree
            // still lacks the id, the result is null.
            forumRepository.get(id) ?: run {
                (f1 as VisitTopicUseCase)()
                forumRepository.get(id)
            }
        } else {
            val bookmarksRepository = f0 as BookmarksRepository
            // Example: for an id that is not bookmarked, the first call adds it and returns the
            // category, and a second call removes it and returns null.
            if (bookmarksRepository.isBookmark(id)) {
                bookmarksRepository.remove(id)
                null
            } else {
                (f2 as FragmentStore)(id)?.also {
                    bookmarksRepository.add(it)
                    // A background work takes in the category's current topics.
                    (f1 as BackgroundService).updateBookmark(id)
                }
            }
        }
    }
}
