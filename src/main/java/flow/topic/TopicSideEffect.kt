/*
 * One-shot requests from TopicViewModel; TopicScreen turns each into navigation, a share chooser
 * or the magnet dialog.
 */
package flow.topic

import flow.models.topic.Topic

/** What the topic page asks of the screen around it. */
sealed interface TopicSideEffect {
    data object Back : TopicSideEffect

    data class OpenCategory(val id: String) : TopicSideEffect

    data object OpenLogin : TopicSideEffect

    data class Share(val topic: Topic) : TopicSideEffect

    data class OpenMagnet(val link: String) : TopicSideEffect
}
