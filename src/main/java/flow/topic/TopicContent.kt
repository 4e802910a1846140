/*
 * The loaded topic as one of two cases, both exposing it as topic; Torrent narrows its type to the
 * torrent model.
 */
package flow.topic

/** The loaded topic: a plain topic or a torrent. */
sealed interface TopicContent {
    /**
     * The full name is needed because the nested Topic case would otherwise shadow the model
     * class.
     */
    val topic: flow.models.topic.Topic

    data class Topic(override val topic: flow.models.topic.Topic) : TopicContent

    data class Torrent(override val topic: flow.models.topic.Torrent) : TopicContent
}
