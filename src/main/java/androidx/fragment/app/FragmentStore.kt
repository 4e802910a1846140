package androidx.fragment.app

import androidx.lifecycle.SavedStateHandle
import coil.request.RequestService
import flow.data.api.repository.BookmarksRepository
import flow.data.impl.repository.ForumRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl
import flow.domain.usecase.VisitTopicUseCase
import flow.work.api.BackgroundService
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
    constructor(
        singletonCImpl: `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`,
        activityRetainedCImpl: `DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
        classId: Int,
    ) : this(classId, singletonCImpl, activityRetainedCImpl, classId, null)

    constructor(getForum: RequestService, refreshForumUseCase: VisitTopicUseCase, forumRepository: ForumRepositoryImpl, dispatchers: DispatchersImpl) :
        this(1, getForum, refreshForumUseCase, forumRepository, dispatchers)

    constructor(bookmarksRepository: BookmarksRepository, backgroundService: BackgroundService, getCategoryUseCase: FragmentStore, dispatchers: DispatchersImpl) :
        this(2, bookmarksRepository, backgroundService, getCategoryUseCase, dispatchers)

    /** A view-model component holding this handle. */
    fun build(savedStateHandle: SavedStateHandle): `DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl` =
        `DaggerFlowApplication_HiltComponents_SingletonC$ViewModelCImpl`(
            f0 as `DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl`,
            f1 as `DaggerFlowApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
            savedStateHandle,
        )
}
