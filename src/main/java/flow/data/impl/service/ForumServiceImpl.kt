/*
 * Fetches the forum tree and paged category listings and turns the DTOs into app models. Missing
 * ids become empty strings and missing child lists become empty lists, so the models never hold
 * null there. ForumTopicDto.toTopic is top-level, so the other services in this package can call
 * it.
 */
package flow.data.impl.service

import flow.models.Page
import flow.models.forum.Category
import flow.models.forum.CategoryPage
import flow.models.forum.Forum
import flow.models.forum.ForumCategory
import flow.models.topic.Author
import flow.models.topic.BaseTopic
import flow.models.topic.Topic
import flow.models.topic.Torrent
import flow.network.api.NetworkApi
import flow.network.dto.forum.CategoryDto
import flow.network.dto.topic.ForumTopicDto

class ForumServiceImpl(
    private val networkApi: NetworkApi,
) {
    /**
     * Children default to empty, so a forum with no categories gives an empty Forum rather than
     * failing.
     */
    suspend fun getForum(): Forum = Forum(networkApi.forum().children.orEmpty().map { it.toForumCategory() })

    suspend fun getCategoryPage(id: String, page: Int): CategoryPage {
        val dto = networkApi.category(id, page)
        return CategoryPage(
            dto.children.orEmpty().map { Category(it.id.orEmpty(), it.name) },
            Page(dto.topics.map { it.toTopic() }, dto.page, dto.pages),
        )
    }

    /**
     * Recurses through every nested level. For example, a child with id null, name "A" and no
     * children maps to ForumCategory("", "A", []).
     */
    private fun CategoryDto.toForumCategory(): ForumCategory =
        ForumCategory(id.orEmpty(), name, children.orEmpty().map { it.toForumCategory() })
}

/** A listed topic: a plain topic when it carries none of the torrent fields. */
fun ForumTopicDto.toTopic(): Topic {
    val author = author?.let { Author(it.id, it.name, it.avatarUrl) }
    // A category is built only when its id is present. One with a name but no id becomes null.
    val category = category?.id?.let { Category(it, category.name) }
    // A topic counts as a torrent if any of tags, status, size, seeds or leeches is set. For
    // example, only seeds = 3 gives a Torrent whose other torrent fields are null.
    return if (tags == null && status == null && size == null && seeds == null && leeches == null) {
        BaseTopic(id, title, author, category)
    } else {
        Torrent(id, title, author, category, tags, status, date, size, seeds, leeches, magnetLink)
    }
}
