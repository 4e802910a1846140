/*
 * Hands out the NetworkApi for whichever endpoint the settings currently select. Each endpoint
 * gets its own HttpNetworkApi, created on first use and then reused. All of them share one HTTP
 * client and one logger.
 */
package flow.network.data

import flow.data.impl.repository.SettingsRepositoryImpl
import flow.models.settings.Endpoint
import flow.network.api.NetworkApi
import flow.network.impl.HttpNetworkApi
import okhttp3.OkHttpClient

/** One API per endpoint; the selected endpoint picks which one answers. */
class NetworkApiRepositoryImpl(
    private val settingsRepository: SettingsRepositoryImpl,
    private val okHttpClient: OkHttpClient,
    private val networkLogger: NetworkLogger,
) : NetworkApiRepository {
    /**
     * Filled lazily and never emptied. Entries are found by Endpoint equality.
     */
    private val apis = mutableMapOf<Endpoint, NetworkApi>()

    override suspend fun getApi(): NetworkApi {
        // Read on every call, so a changed endpoint takes effect on the next getApi without any
        // restart.
        val endpoint = settingsRepository.getSettings().endpoint
        // Settings are read before the lock because a suspending call may not run inside
        // synchronized. The lock keeps two concurrent callers from creating two APIs for the same
        // endpoint.
        return synchronized(apis) {
            apis.getOrPut(endpoint) { HttpNetworkApi(baseUrl(endpoint), okHttpClient, networkLogger) }
        }
    }

    // The public services' hosts are not part of this build: their names stay unresolvable.
    private fun baseUrl(endpoint: Endpoint): String = when (endpoint) {
        is Endpoint.Proxy -> "http://proxy.invalid"
        is Endpoint.Rutracker -> "http://rutracker.invalid"
        is Endpoint.Mirror -> "http://${endpoint.host}"
    }
}
