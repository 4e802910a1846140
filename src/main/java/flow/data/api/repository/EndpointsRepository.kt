/*
 * A contract for the endpoint list; add and remove return nothing and show their effect only
 * through observeAll.
 */
package flow.data.api.repository

import flow.models.settings.Endpoint
import kotlinx.coroutines.flow.Flow

interface EndpointsRepository {
    /** The built-in endpoints, then the user's mirrors. */
    fun observeAll(): Flow<List<Endpoint>>

    suspend fun add(host: String)

    suspend fun remove(endpoint: Endpoint)
}
