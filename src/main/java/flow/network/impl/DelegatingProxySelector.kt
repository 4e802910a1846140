/*
 * Hands every proxy decision to the selector that was the system default when this one was
 * created. With no default, it connects directly.
 */
package flow.network.impl

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Passes every choice of proxy on to the system's selector. */
class DelegatingProxySelector : ProxySelector() {
    /**
     * Captured once at construction, so a later ProxySelector.setDefault call does not change it.
     */
    private val delegate: ProxySelector? = getDefault()

    /**
     * Example: with no default selector, every URI returns just NO_PROXY, a direct connection.
     */
    override fun select(uri: URI): List<Proxy> = delegate?.select(uri) ?: listOf(Proxy.NO_PROXY)

    override fun connectFailed(uri: URI, address: SocketAddress, exception: IOException) {
        delegate?.connectFailed(uri, address, exception)
    }
}
