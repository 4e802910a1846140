package flow.search.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import flow.domain.usecase.AddSearchHistoryUseCase
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.EnrichFilterUseCase
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl

class SearchResultViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val loggerFactory: LoggerFactoryImpl,
    private val searchPaging: VisitTopicUseCase,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val enrichFilterUseCase: EnrichFilterUseCase,
    private val toggleFavorite: ClearHistoryUseCase,
) : ViewModel()
