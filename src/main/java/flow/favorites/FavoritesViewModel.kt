package flow.favorites

import androidx.lifecycle.ViewModel
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl

class FavoritesViewModel(
    private val visitTopicUseCase: VisitTopicUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
