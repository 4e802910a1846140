package flow.topic

import androidx.appcompat.widget.`Toolbar$1`
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.security.crypto.MasterKey
import coil.request.RequestService
import flow.domain.usecase.ClearHistoryUseCase
import flow.logger.impl.LoggerFactoryImpl
import org.jsoup.nodes.`Element$1`

class TopicViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val topicLoader: MasterKey,
    private val download: MetadataRepo,
    private val commentsLoader: RequestService,
    private val observeAuth: `Toolbar$1`,
    private val observeFavorite: `Toolbar$1`,
    private val postsLoader: `Element$1`,
    private val toggleFavorite: ClearHistoryUseCase,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
