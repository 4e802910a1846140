/*
 * Stores only the user's mirrors, by host, in EndpointDao_Impl, and rebuilds the full endpoint
 * list from them on each emission.
 */
package flow.data.impl.repository

import flow.data.api.repository.EndpointsRepository
import flow.database.dao.EndpointDao_Impl
import flow.database.entity.EndpointEntity
import flow.models.settings.Endpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EndpointsRepositoryImpl(
    private val endpointDao: EndpointDao_Impl,
) : EndpointsRepository {
    /**
     * Proxy and Rutracker are prepended every time, so with no stored rows the list is exactly
     * those two.
     */
    override fun observeAll(): Flow<List<Endpoint>> = endpointDao.observeAll().map { rows ->
        listOf(Endpoint.Proxy, Endpoint.Rutracker) + rows.map { Endpoint.Mirror(it.host) }
    }

    override suspend fun add(host: String) {
        endpointDao.insertAll(listOf(EndpointEntity(host)))
    }

    // Only mirrors are stored; the built-in endpoints always stay.
    override suspend fun remove(endpoint: Endpoint) {
        if (endpoint is Endpoint.Mirror) endpointDao.deleteByHost(endpoint.host)
    }
}
