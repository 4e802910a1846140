/*
 * The favorites list's one user action: a click on a topic, carrying its model.
 */
package flow.favorites

import flow.models.topic.TopicModel

sealed interface FavoritesAction {
    data class TopicClick(val topicModel: TopicModel) : FavoritesAction
}
