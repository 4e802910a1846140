/*
 * A contract for locally stored favorite topics, each carrying an update flag. markUpdated sets
 * the flag, clearHasUpdates clears it for one id, and observeUpdatedIds follows it.
 */
package flow.data.api.repository

import flow.models.topic.Topic
import flow.models.topic.TopicModel
import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    suspend fun clear()

    fun observeIds(): Flow<List<String>>

    /** The ids of the favorites with an update not seen yet. */
    fun observeUpdatedIds(): Flow<List<String>>

    /** The favorites, newest first. */
    fun observeTopics(): Flow<List<TopicModel>>

    suspend fun getAllIds(): List<String>

    suspend fun getAllTopics(): List<Topic>

    suspend fun add(topics: List<Topic>)

    /** Stores the topic's new data, marked as an update not seen yet. */
    suspend fun markUpdated(topic: Topic)

    suspend fun remove(id: String)

    /**
     * Removes every favorite whose id is in the list.
     */
    suspend fun removeAll(ids: List<String>)

    suspend fun clearHasUpdates(id: String)
}
