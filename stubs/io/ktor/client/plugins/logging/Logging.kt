// Stand-in for Ktor's Logging plugin (see io.ktor.util.StringValues): logs nothing.
package io.ktor.client.plugins.logging

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

val DisableLogging = AttributeKey<Unit>("DisableLogging")

/**
 * Neither method logs anything here.
 */
class Logging(val filters: List<(HttpRequestBuilder) -> Boolean>) {
    suspend fun logRequest(request: HttpRequestBuilder): Any? = null

    fun logRequestException(request: HttpRequestBuilder, cause: Throwable) {}
}
