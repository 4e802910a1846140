/*
 * Where requests go: proxy, Rutracker itself, or a mirror by host.
 */
package flow.models.settings

sealed interface Endpoint {
    data object Proxy : Endpoint

    data object Rutracker : Endpoint

    data class Mirror(val host: String) : Endpoint
}
