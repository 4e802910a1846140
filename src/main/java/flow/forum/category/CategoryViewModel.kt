package flow.forum.category

import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.FragmentStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.ObserveAuthStateUseCaseImpl
import flow.domain.usecase.ObserveCategoryModelUseCase
import flow.logger.impl.LoggerFactoryImpl

class CategoryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loggerFactory: LoggerFactoryImpl,
    private val observeAuthStateUseCase: ObserveAuthStateUseCaseImpl,
    private val metadataRepo: MetadataRepo,
    private val observeCategoryModelUseCase: ObserveCategoryModelUseCase,
    private val fragmentStore: FragmentStore,
    private val toggleFavorite: ClearHistoryUseCase,
) : ViewModel()
