/*
 * User actions on the forum tree: retrying a failed load, opening a category, or toggling a group
 * open or closed.
 */
package flow.forum

import flow.models.forum.ForumCategory

sealed interface ForumAction {
    data object RetryClick : ForumAction

    data class CategoryClick(val category: ForumCategory) : ForumAction

    data class ExpandClick(val expandable: Expandable<ForumCategory>) : ForumAction
}
