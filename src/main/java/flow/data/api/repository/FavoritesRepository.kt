package flow.data.api.repository

import kotlinx.coroutines.flow.Flow

interface FavoritesRepository {
    suspend fun clear()

    fun observeIds(): Flow<List<String>>

    /** The ids of the favorites with an update not seen yet. */
    fun observeUpdatedIds(): Flow<List<String>>
}
