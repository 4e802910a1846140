/*
 * Flattens the cached forum tree into a depth-first list for a collapsible filter tree. Each
 * top-level group always appears as a Root item. Its categories appear only when the group's id is
 * in treeExpandState, and their children only when the category's id is in it too, so collapsing a
 * parent hides all its descendants whatever their own expansion state. Selection states come from
 * filterState.
 */
package flow.search.result.domain

import coil.request.RequestService
import flow.models.forum.Forum
import flow.search.result.domain.models.ForumTreeItem
import flow.search.result.domain.models.`ForumTreeItem$Category`
import flow.search.result.domain.models.`ForumTreeItem$Group`
import flow.search.result.domain.models.`ForumTreeItem$Root`
import flow.search.result.domain.models.SelectState

internal suspend fun getFlattenForumTree(
    getForumCacheOrNull: RequestService,
    treeExpandState: Set<String>,
    filterState: Set<String>
): List<ForumTreeItem> {
    val root: Forum = getForumCacheOrNull()

    return buildList {
        root.children.forEach { group ->
            val groupValue = `ForumTreeItem$Root`(
                group.id,
                group.name,
                group.children.isNotEmpty(),
                group.id in treeExpandState,
            )
            add(groupValue)

            // Children are added right after their parent, which keeps the list in display order.
            if (group.id in treeExpandState) {
                group.children.forEach { category ->
                    val categoryValue = `ForumTreeItem$Group`(
                        category.id,
                        category.name,
                        category.children.isNotEmpty(),
                        category.id in treeExpandState,
                        when {
                            // Selected wins over PartSelected. A category that is in filterState
                            // is Selected even when its children are listed too. It is
                            // PartSelected only when it is absent but one of its children is
                            // listed.
                            category.id in filterState -> SelectState.Selected
                            category.children.map { it.id }
                                .any { it in filterState } -> SelectState.PartSelected

                            else -> SelectState.Unselected
                        }
                    )
                    add(categoryValue)

                    if (category.id in treeExpandState) {
                        category.children.forEach { item ->
                            val itemValue = `ForumTreeItem$Category`(
                                item.id,
                                item.name,
                                when {
                                    // Leaf items have no partial state, so they are either
                                    // Selected or Unselected.
                                    item.id in filterState -> SelectState.Selected
                                    else -> SelectState.Unselected
                                },
                            )
                            add(itemValue)
                        }
                    }
                }
            }
        }
    }
}
