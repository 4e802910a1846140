// Stand-in for Ktor's DefaultRequest plugin (see io.ktor.util.StringValues).
package io.ktor.client.plugins

import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes

class DefaultRequest(val block: DefaultRequestBuilder.() -> Unit) {
    class DefaultRequestBuilder {
        val headers = HeadersBuilder()
        val url = URLBuilder()
        val attributes = Attributes()
    }
}

object LOGGER {
    /**
     * Discards the message, unlike ktor's logger.
     */
    fun trace(message: String) {}
}
