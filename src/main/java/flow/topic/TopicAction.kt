package flow.topic

sealed interface TopicAction {
    object RetryClick : TopicAction

    object FavoriteClick : TopicAction

    object BackClick : TopicAction

    object ShareClick : TopicAction
}
