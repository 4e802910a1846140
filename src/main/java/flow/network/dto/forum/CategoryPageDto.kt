package flow.network.dto.forum

import flow.network.dto.topic.ForumTopicDto
import kotlinx.serialization.Serializable

/** One page of a category: its sub-categories, that page's topics and the page count. */
@Serializable
data class CategoryPageDto(
    val id: String,
    val name: String,
    val page: Int,
    val pages: Int,
    val children: List<CategoryDto>? = null,
    val topics: List<ForumTopicDto>,
)
