/*
 * store flattens the forum tree depth-first into rows that carry their parent id and position, and
 * replaces all stored rows with them. getForum rebuilds the tree by grouping the rows by parent
 * and recursing from the roots, whose parent is null.
 */
package flow.data.impl.repository

import flow.database.dao.ForumCategoryDao_Impl
import flow.database.dao.ForumMetadataDao_Impl
import flow.database.entity.ForumCategoryEntity
import flow.database.entity.ForumMetadata
import flow.logger.impl.LoggerFactoryImpl
import flow.models.forum.Category
import flow.models.forum.Forum
import flow.models.forum.ForumCategory

/** The forum tree kept in Room: one row per category, in tree order, with when it was loaded. */
class ForumRepositoryImpl(
    private val forumCategoryDao: ForumCategoryDao_Impl,
    private val forumMetadataDao: ForumMetadataDao_Impl,
    private val loggerFactory: LoggerFactoryImpl,
) {
    private val logger by loggerFactory

    suspend fun store(forum: Forum) {
        val rows = mutableListOf<ForumCategoryEntity>()
        fun add(category: ForumCategory, parentId: String?) {
            // The position is the number of rows added so far. For a root A with child B, followed
            // by a root C, the positions are 0, 1 and 2.
            rows += ForumCategoryEntity(category.id, category.name, parentId, rows.size)
            category.children.forEach { add(it, category.id) }
        }
        forum.children.forEach { add(it, null) }
        logger.d { "store ${rows.size} categories" }
        // Every row is deleted first, so a category missing from the new forum does not remain.
        forumCategoryDao.deleteAll()
        forumCategoryDao.insertAll(rows)
        // Always id 0, and the row records the time of this store.
        forumMetadataDao.insert(ForumMetadata(0, System.currentTimeMillis()))
    }

    /** The stored tree; empty when none is stored. */
    suspend fun getForum(): Forum {
        val byParent = forumCategoryDao.getAll().groupBy { it.parentId }
        // Children keep the order in which getAll returned them within each parent, since groupBy
        // preserves element order.
        fun children(parentId: String?): List<ForumCategory> =
            byParent[parentId].orEmpty().map { ForumCategory(it.id, it.name, children(it.id)) }
        return Forum(children(null))
    }

    suspend fun isNotEmpty(): Boolean = forumCategoryDao.isNotEmpty()

    suspend fun get(id: String): Category? = forumCategoryDao.get(id)?.let { Category(it.id, it.name) }
}
