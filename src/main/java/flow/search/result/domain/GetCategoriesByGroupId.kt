/*
 * Returns the second-level forum node whose id equals groupId, followed by its direct children,
 * all as Category values; no match yields an empty list.
 */
package flow.search.result.domain

import coil.request.RequestService
import flow.models.forum.Category
import flow.models.forum.Forum

internal suspend fun getCategoriesByGroupId(
    getForumCacheOrNull: RequestService,
    groupId: String
): List<Category> {
    val root: Forum = getForumCacheOrNull()

    return buildList {
        root.children.forEach { group ->
            group.children.forEach { category ->
                if (category.id == groupId) {
                    add(Category(category.id, category.name))
                    addAll(category.children.map { Category(it.id, it.name) })
                    // Stops at the first match.
                    return@buildList
                }
            }
        }
    }
}
