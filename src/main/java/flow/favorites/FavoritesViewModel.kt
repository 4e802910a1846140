/*
 * Backs the favorites screen with an Orbit container that starts in Initial. On creation it
 * collects the flow returned by observeFavorites. Each emitted list is reduced to Empty if it has
 * no items, and to FavoritesList otherwise. onTopicClick returns an intent block that logs the
 * click and posts OpenTopic with the topic's id.
 */
package flow.favorites

import androidx.lifecycle.ViewModel
import flow.domain.usecase.VisitTopicUseCase
import flow.logger.impl.LoggerFactoryImpl
import flow.models.topic.TopicModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class FavoritesViewModel(
    private val observeFavorites: VisitTopicUseCase,
    loggerFactory: LoggerFactoryImpl,
) : ViewModel(), ContainerHost<FavoritesState, FavoritesSideEffect> {

    private val logger by loggerFactory

    /** The favorites are observed from creation on; observing them loads and syncs them first. */
    override val container = container<FavoritesState, FavoritesSideEffect>(FavoritesState.Initial) {
        observeFavoriteTopics()
    }

    /**
     * The block is returned, not run; it logs and posts only once the container runs it.
     */
    fun onTopicClick(topicModel: TopicModel): suspend SimpleSyntax<FavoritesState, FavoritesSideEffect>.() -> Unit = {
        logger.d { "onTopicClick: ${topicModel.topic.id}" }
        postSideEffect(FavoritesSideEffect.OpenTopic(topicModel.topic.id))
    }

    /**
     * The cast checks only that a Flow came back; a list emission is assumed. collectLatest drops
     * the handling of an older list when a newer one arrives. For example, an empty emission
     * followed by a three-item one ends in FavoritesList with those three items.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun SimpleSyntax<FavoritesState, FavoritesSideEffect>.observeFavoriteTopics() {
        (observeFavorites() as Flow<List<Any?>>).collectLatest { items ->
            reduce { if (items.isEmpty()) FavoritesState.Empty else FavoritesState.FavoritesList(items) }
        }
    }
}
