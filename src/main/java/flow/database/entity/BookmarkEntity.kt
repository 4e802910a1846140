/*
 * Holds a bookmarked forum category with a timestamp and two lists of topic ids.
 */
package flow.database.entity

import flow.models.forum.Category

data class BookmarkEntity(
    val id: String,
    val timestamp: Long,
    val category: Category,
    val topics: List<String>,
    val newTopics: List<String>,
)
