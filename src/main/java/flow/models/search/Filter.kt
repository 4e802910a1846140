/*
 * Search settings; query, author and categories may be null, the other fields never.
 */
package flow.models.search

import flow.models.forum.Category
import flow.models.topic.Author
import java.io.Serializable

data class Filter(
    val query: String?,
    val sort: Sort,
    val order: Order,
    val period: Period,
    val author: Author?,
    val categories: List<Category>?,
) : Serializable
