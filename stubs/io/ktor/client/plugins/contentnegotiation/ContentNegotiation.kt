// Stand-in for Ktor's ContentNegotiation plugin (see io.ktor.util.StringValues): no converters.
package io.ktor.client.plugins.contentnegotiation

import io.ktor.client.request.HttpRequestBuilder

class ContentNegotiation {
    /**
     * Converts nothing; always null.
     */
    suspend fun convertRequest(request: HttpRequestBuilder, body: Any): Any? = null
}
