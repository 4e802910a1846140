/*
 * Clicks on the visited list, opening a topic or toggling its favourite, each carrying its row's
 * TopicModel.
 */
package flow.visited

import flow.models.topic.TopicModel

sealed interface VisitedAction {
    data class TopicClick(val topicModel: TopicModel) : VisitedAction

    data class FavoriteClick(val topicModel: TopicModel) : VisitedAction
}
