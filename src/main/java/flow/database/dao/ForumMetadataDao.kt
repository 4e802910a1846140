/*
 * Declares reading and writing the forum metadata row; get may return null.
 */
package flow.database.dao

import flow.database.entity.ForumMetadata

interface ForumMetadataDao {
    suspend fun get(): ForumMetadata?

    suspend fun insert(metadata: ForumMetadata)
}
