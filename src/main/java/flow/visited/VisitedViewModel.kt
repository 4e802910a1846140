package flow.visited

import androidx.lifecycle.ViewModel
import flow.domain.usecase.ClearHistoryUseCase
import flow.logger.impl.LoggerFactoryImpl
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

class VisitedViewModel(
    private val observeVisited: `Node$OuterHtmlVisitor`,
    private val toggleFavorite: ClearHistoryUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
