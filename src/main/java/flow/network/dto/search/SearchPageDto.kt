package flow.network.dto.search

import flow.network.dto.topic.ForumTopicDto
import kotlinx.serialization.Serializable

/** One page of search results and the page count. */
@Serializable
data class SearchPageDto(
    val page: Int,
    val pages: Int,
    val topics: List<ForumTopicDto>,
)
