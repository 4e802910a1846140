/*
 * Every user action on a category page: navigation, bookmarking, favoriting, paging and retry.
 * CategoryViewModel.perform turns each into a side effect, a use-case call or a paging action.
 */
package flow.forum.category

import flow.models.forum.CategoryModel
import flow.models.topic.TopicModel

sealed interface CategoryAction {
    data object BackClick : CategoryAction

    data object BookmarkClick : CategoryAction

    data class CategoryClick(val category: CategoryModel) : CategoryAction

    data class TopicClick(val topic: TopicModel) : CategoryAction

    data object ListBottomReached : CategoryAction

    /**
     * The chosen page is sent as Refresh of that page.
     */
    data class PageClick(val page: Int) : CategoryAction

    data class FavoriteClick(val topic: TopicModel) : CategoryAction

    data object RetryClick : CategoryAction
}
