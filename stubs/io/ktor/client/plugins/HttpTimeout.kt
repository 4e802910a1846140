// Stand-in for ktor's timeout plugin configuration: the timeouts an engine applies.
package io.ktor.client.plugins

class HttpTimeout {
    class HttpTimeoutCapabilityConfiguration(
        var connectTimeoutMillis: Long? = null,
        var socketTimeoutMillis: Long? = null,
    )
}
