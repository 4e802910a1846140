/*
 * Picks the API instance for the endpoint in settings at call time.
 */
package flow.network.data

import flow.network.api.NetworkApi

interface NetworkApiRepository {
    /** The API of the endpoint selected now. */
    suspend fun getApi(): NetworkApi
}
