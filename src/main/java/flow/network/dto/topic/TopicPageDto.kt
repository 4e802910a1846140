package flow.network.dto.topic

import kotlinx.serialization.Serializable

/** A topic with one page of its posts, and how many pages there are. */
@Serializable
data class TopicPageDto(
    val topic: ForumTopicDto,
    val page: Int,
    val pages: Int,
    val posts: List<PostDto>,
)
