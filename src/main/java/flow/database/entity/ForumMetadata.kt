package flow.database.entity

/** When the cached forum tree was last loaded; a single row. */
data class ForumMetadata(val id: Int, val lastUpdatedTimestamp: Long)
