package flow.topic

/** Whether the topic is one of the local favorites. */
data class TopicFavoriteState(val isFavorite: Boolean)
