package flow.domain.usecase

import androidx.fragment.app.FragmentStore
import flow.data.api.repository.BookmarksRepository

class ObserveCategoryModelUseCase(
    private val fragmentStore: FragmentStore,
    private val bookmarksRepository: BookmarksRepository,
)
