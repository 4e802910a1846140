package flow.forum.category

import flow.domain.model.LoadStates
import flow.models.forum.CategoryModel
import flow.models.topic.TopicModel

/**
 * A category page: the category (null until known), its sub-categories, the topics loaded so far,
 * the last page loaded and the page count.
 */
data class CategoryPageState(
    val categoryModel: CategoryModel? = null,
    val categories: List<CategoryModel> = emptyList(),
    val topics: List<TopicModel> = emptyList(),
    val loadStates: LoadStates = LoadStates.Initial,
    val page: Int = 1,
    val totalPages: Int = 1,
)
