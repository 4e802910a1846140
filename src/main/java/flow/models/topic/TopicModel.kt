/*
 * A topic with per-user flags: visited, favorite, new and updated.
 */
package flow.models.topic

data class TopicModel(
    val topic: Topic,
    val isVisited: Boolean,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val hasUpdate: Boolean,
)
