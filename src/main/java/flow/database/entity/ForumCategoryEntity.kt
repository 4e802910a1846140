/*
 * Holds one forum category row, with an optional parentId and an orderIndex.
 */
package flow.database.entity

data class ForumCategoryEntity(val id: String, val name: String, val parentId: String?, val orderIndex: Int)
