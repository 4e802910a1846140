package flow.search.result.domain

import coil.request.RequestService
import flow.models.forum.Forum
import flow.search.result.domain.models.ForumTreeItem
import flow.search.result.domain.models.SelectState

/**
 * Builds the list in display order: each root, then its groups if the root is expanded, then each
 * group's categories if that group is expanded.
 */
internal suspend fun getFlattenForumTree(
    getForumCacheOrNull: RequestService,
    treeExpandState: Set<String>,
    filterState: Set<String>
): List<ForumTreeItem> {
    val root: Forum = getForumCacheOrNull()

    return buildList {
        root.children.forEach { group ->
            val groupValue = ForumTreeItem.Root(
                id = group.id,
                name = group.name,
                hasChildrenTree = group.children.isNotEmpty(),
                expand = group.id in treeExpandState,
            )
            add(groupValue)

            // A collapsed root hides its groups even when their ids are in treeExpandState.
            if (group.id in treeExpandState) {
                group.children.forEach { category ->
                    val categoryValue = ForumTreeItem.Group(
                        id = category.id,
                        name = category.name,
                        hasChildrenTree = category.children.isNotEmpty(),
                        expand = category.id in treeExpandState,
                        selectState = when {
                            // A group's own id takes priority; PartSelected means at least one
                            // direct child is in filterState, even when every child is.
                            category.id in filterState -> SelectState.Selected
                            category.children.map { it.id }
                                .any { it in filterState } -> SelectState.PartSelected

                            else -> SelectState.Unselected
                        }
                    )
                    add(categoryValue)

                    if (category.id in treeExpandState) {
                        category.children.forEach { item ->
                            val itemValue = ForumTreeItem.Category(
                                id = item.id,
                                name = item.name,
                                selectState = when {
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
