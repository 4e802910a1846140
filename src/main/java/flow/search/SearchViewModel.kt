package flow.search

import androidx.lifecycle.ViewModel
import flow.domain.usecase.ObserveAuthStateUseCaseImpl
import flow.domain.usecase.PinSearchHistoryUseCase
import flow.domain.usecase.RemoveSearchHistoryUseCase
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl

class SearchViewModel(
    private val observeAuthStateUseCase: ObserveAuthStateUseCaseImpl,
    private val observeSearchHistory: VisitTopicUseCase,
    private val removeSearchHistoryUseCase: RemoveSearchHistoryUseCase,
    private val pin: PinSearchHistoryUseCase,
    private val unpin: PinSearchHistoryUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
