package flow.models.forum

import flow.models.Page
import flow.models.topic.Topic

/** One page of a category as the server lists it: its sub-categories and a page of its topics. */
data class CategoryPage(val categories: List<Category>, val topics: Page<Topic>)
