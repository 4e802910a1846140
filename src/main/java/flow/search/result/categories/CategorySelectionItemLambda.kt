/*
 * Turns a click on a category-tree row into a CategorySelectionAction handed to onAction, the same
 * class serving both clicks.
 */
package flow.search.result.categories

import flow.search.result.domain.models.ForumTreeItem

/** A category-tree row's click, picked by [classId]: 0 expands or collapses the item, 1 selects or removes it. */
class CategorySelectionItemLambda(
    private val onAction: (Any?) -> Unit,
    private val item: ForumTreeItem,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        // Every id other than 0, not just 1, gives a select click.
        when (classId) {
            0 -> onAction(`CategorySelectionAction$ExpandClick`(item))
            else -> onAction(`CategorySelectionAction$SelectClick`(item))
        }
    }
}
