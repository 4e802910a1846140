/*
 * Stores a visited topic with a timestamp and the same fields as FavoriteTopicEntity, without
 * hasUpdate and without the conversion to Topic.
 */
package flow.database.entity

import flow.models.forum.Category
import flow.models.topic.Author
import flow.models.topic.TorrentStatus

data class VisitedTopicEntity(
    val id: String,
    val timestamp: Long,
    val title: String,
    val author: Author?,
    val category: Category?,
    val tags: String?,
    val status: TorrentStatus?,
    val date: Long?,
    val size: String?,
    val seeds: Int?,
    val leeches: Int?,
    val magnetLink: String?,
)
