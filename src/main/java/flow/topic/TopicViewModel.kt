package flow.topic

import androidx.appcompat.widget.`Toolbar$1`
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.MasterKey
import coil.request.RequestService
import flow.domain.model.PagingAction
import flow.domain.model.PagingData
import flow.domain.usecase.ClearHistoryUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.auth.AuthState
import flow.models.topic.Post
import flow.models.topic.Topic
import flow.models.topic.Torrent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.jsoup.nodes.`Element$1`
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TopicViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val topicLoader: MasterKey,
    private val download: MetadataRepo,
    private val visitTopic: RequestService,
    private val observeAuth: `Toolbar$1`,
    private val observeFavorite: `Toolbar$1`,
    private val postsLoader: `Element$1`,
    private val toggleFavorite: ClearHistoryUseCase,
    loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<TopicState, TopicSideEffect> {

    private val logger by loggerFactory

    private val id: String = checkNotNull(savedStateHandle["id"]) { "no topic id" }

    private val pagingActions = MutableSharedFlow<PagingAction>()

    override val container = container<TopicState, TopicSideEffect>(TopicState()) {
        intent { observeFavorite() }
        intent { observePosts() }
        intent { loadTopic() }
    }

    fun perform(action: TopicAction) {
        logger.d { "perform: $action" }
        when (action) {
            TopicAction.BackClick -> intent { postSideEffect(TopicSideEffect.Back) }
            TopicAction.CategoryClick -> intent {
                state.topicContent?.topic?.category?.let { postSideEffect(TopicSideEffect.OpenCategory(it.id)) }
            }
            TopicAction.DownloadClick -> intent { download() }
            TopicAction.FavoriteClick -> intent { state.topicContent?.let { toggleFavorite(it.topic) } }
            TopicAction.MagnetClick -> intent {
                (state.topicContent?.topic as? Torrent)?.magnetLink?.let { postSideEffect(TopicSideEffect.OpenMagnet(it)) }
            }
            is TopicAction.PageClick -> intent { pagingActions.emit(PagingAction.Refresh(action.page)) }
            TopicAction.RetryClick -> intent {
                if (state.topicContent == null) loadTopic()
                pagingActions.emit(PagingAction.Retry)
            }
            TopicAction.ShareClick -> intent { state.topicContent?.let { postSideEffect(TopicSideEffect.Share(it.topic)) } }
        }
    }

    /** Loads the topic, then marks it visited; a failure leaves it to RetryClick. */
    private suspend fun SimpleSyntax<TopicState, TopicSideEffect>.loadTopic() {
        logger.d { "loadTopic($id)" }
        try {
            val topic = topicLoader(id).first() as Topic
            reduce { state.copy(topicContent = if (topic is Torrent) TopicContent.Torrent(topic) else TopicContent.Topic(topic)) }
            visitTopic(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.d { "loadTopic($id) failed: $e" }
        }
    }

    private suspend fun SimpleSyntax<TopicState, TopicSideEffect>.observeFavorite() {
        observeFavorite(id).collect { isFavorite -> reduce { state.copy(favoriteState = TopicFavoriteState(isFavorite == true)) } }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun SimpleSyntax<TopicState, TopicSideEffect>.observePosts() {
        postsLoader(id, pagingActions, viewModelScope).collect { posts -> reduce { state.copy(posts = posts as PagingData<Post>) } }
    }

    /** Signed out, the login opens instead. */
    private suspend fun SimpleSyntax<TopicState, TopicSideEffect>.download() {
        if (observeAuth().first() !is AuthState.Authorized) return postSideEffect(TopicSideEffect.OpenLogin)
        reduce { state.copy(remoteAsset = DownloadState.Running) }
        val address = download(id).first() as String?
        logger.d { "download($id): $address" }
        reduce { state.copy(remoteAsset = DownloadState.Completed(address)) }
    }
}
