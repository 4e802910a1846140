package flow.menu

import androidx.lifecycle.ViewModel
import androidx.security.crypto.MasterKey
import flow.domain.usecase.ClearHistoryUseCase
import flow.domain.usecase.SetBookmarksSyncPeriodUseCase
import flow.domain.usecase.SetEndpointUseCaseImpl
import flow.domain.usecase.SetFavoritesSyncPeriodUseCase
import flow.logger.impl.LoggerFactoryImpl
import io.ktor.events.Events
import okhttp3.ConnectionPool
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

class MenuViewModel(
    private val clearBookmarks: `Node$OuterHtmlVisitor`,
    private val clearFavorites: MasterKey,
    private val clearHistoryUseCase: ClearHistoryUseCase,
    private val events: Events,
    private val setBookmarksSyncPeriodUseCase: SetBookmarksSyncPeriodUseCase,
    private val setEndpointUseCase: SetEndpointUseCaseImpl,
    private val setFavoritesSyncPeriodUseCase: SetFavoritesSyncPeriodUseCase,
    private val connectionPool: ConnectionPool,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
