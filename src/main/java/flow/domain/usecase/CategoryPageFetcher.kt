/*
 * Loads one page of a category's topics and publishes that page's sub-categories through a state
 * flow.
 */
package flow.domain.usecase

import flow.data.impl.service.ForumServiceImpl
import flow.models.Page
import flow.models.forum.Category
import flow.models.topic.Topic
import kotlinx.coroutines.flow.MutableStateFlow

/** Fetches a page of a category's topics for its paging, keeping the sub-categories the page lists. */
class CategoryPageFetcher(private val forumService: ForumServiceImpl, private val id: String) {
    val categories = MutableStateFlow<List<Category>>(emptyList())

    suspend operator fun invoke(page: Int): Page<Topic> {
        val categoryPage = forumService.getCategoryPage(id, page)
        // Overwritten on every fetch, so it holds the last loaded page's sub-categories; it is
        // empty before the first fetch and unchanged after a failed one.
        categories.value = categoryPage.categories
        return categoryPage.topics
    }
}
