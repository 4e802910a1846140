package flow.data.api.repository

import kotlinx.coroutines.flow.Flow
import flow.models.topic.Topic

interface FavoritesRepository {
    suspend fun clear()

    fun observeIds(): Flow<List<String>>

    /** The ids of the favorites with an update not seen yet. */
    fun observeUpdatedIds(): Flow<List<String>>

    suspend fun add(topic: Topic)

    suspend fun remove(id: String)

    suspend fun clearHasUpdates(id: String)
}
