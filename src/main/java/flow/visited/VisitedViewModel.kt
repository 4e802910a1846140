/*
 * Keeps the visited topics in an Orbit container and answers row clicks. On start-up it collects
 * the visited flow and reduces each list into Empty or VisitedList. onTopicClick and
 * onFavoriteClick do not act themselves; they return intent bodies for the caller to run in the
 * container.
 */
package flow.visited

import androidx.lifecycle.ViewModel
import flow.domain.usecase.ClearHistoryUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.topic.TopicModel
import kotlinx.coroutines.flow.collectLatest
import org.jsoup.nodes.`Node$OuterHtmlVisitor`
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class VisitedViewModel(
    private val observeVisited: `Node$OuterHtmlVisitor`,
    private val toggleFavorite: ClearHistoryUseCase,
    loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<VisitedState, VisitedSideEffect> {

    private val logger by loggerFactory

    override val container = container<VisitedState, VisitedSideEffect>(VisitedState.Initial) {
        observeVisitedTopics()
    }

    /**
     * Nothing happens until the caller runs the returned body in the container.
     */
    fun onTopicClick(topicModel: TopicModel): suspend SimpleSyntax<VisitedState, VisitedSideEffect>.() -> Unit = {
        postSideEffect(VisitedSideEffect.OpenTopic(topicModel.topic.id))
    }

    /** Toggles the favorite; when that fails, the screen shows an error. */
    fun onFavoriteClick(topicModel: TopicModel): suspend SimpleSyntax<VisitedState, VisitedSideEffect>.() -> Unit = {
        logger.d { "onFavoriteClick: ${topicModel.topic.id}" }
        try {
            toggleFavorite(topicModel.topic)
        } catch (e: Exception) {
            logger.d { "toggle failed: $e" }
            // A failure posts ShowFavoriteToggleError, which VisitedList shows as a snackbar;
            // success posts nothing.
            postSideEffect(VisitedSideEffect.ShowFavoriteToggleError)
        }
    }

    private suspend fun SimpleSyntax<VisitedState, VisitedSideEffect>.observeVisitedTopics() {
        // collectLatest cancels an unfinished reduce when a newer list arrives. An empty list
        // gives Empty, and two topics give VisitedList.
        observeVisited().collectLatest { items ->
            reduce { if (items.isEmpty()) VisitedState.Empty else VisitedState.VisitedList(items) }
        }
    }
}
