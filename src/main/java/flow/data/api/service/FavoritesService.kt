/*
 * A server-side favorites contract, in which add and remove take a topic id.
 */
package flow.data.api.service

import flow.models.topic.Topic

interface FavoritesService {
    /** The signed-in user's favorite topics on the server. */
    suspend fun getFavorites(): List<Topic>

    suspend fun add(id: String)

    suspend fun remove(id: String)
}
