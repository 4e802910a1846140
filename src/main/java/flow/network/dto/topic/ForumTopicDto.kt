package flow.network.dto.topic

import flow.models.topic.TorrentStatus
import flow.network.dto.forum.CategoryDto
import kotlinx.serialization.Serializable

/**
 * A listed topic. The torrent fields are all null for a plain topic.
 */
@Serializable
data class ForumTopicDto(
    val id: String,
    val title: String,
    val author: AuthorDto? = null,
    val category: CategoryDto? = null,
    val tags: String? = null,
    val status: TorrentStatus? = null,
    val date: Long? = null,
    val size: String? = null,
    val seeds: Int? = null,
    val leeches: Int? = null,
    val magnetLink: String? = null,
)
