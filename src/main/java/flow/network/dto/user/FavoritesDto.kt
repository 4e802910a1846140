/*
 * Serializable payload holding a list of forum topics.
 */
package flow.network.dto.user

import flow.network.dto.topic.ForumTopicDto
import kotlinx.serialization.Serializable

/**
 * Because topics has no default, kotlinx.serialization rejects input that omits it.
 */
@Serializable
data class FavoritesDto(
    val topics: List<ForumTopicDto>
)
