package flow.domain.usecase

import flow.data.impl.repository.SearchHistoryRepositoryImpl
import flow.dispatchers.impl.DispatchersImpl

class AddSearchHistoryUseCase(
    private val enrichFilterUseCase: EnrichFilterUseCase,
    private val searchHistoryRepository: SearchHistoryRepositoryImpl,
    private val dispatchers: DispatchersImpl,
)
