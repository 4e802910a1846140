package flow.forum.category

import flow.domain.model.LoadStates
import flow.models.forum.CategoryModel
import flow.models.topic.TopicModel

/** A category page: the category (null until known), its sub-categories and the topics loaded so far. */
data class CategoryPageState(
    val categoryModel: CategoryModel? = null,
    val categories: List<CategoryModel> = emptyList(),
    val topics: List<TopicModel> = emptyList(),
    val loadStates: LoadStates = LoadStates.Initial,
)
