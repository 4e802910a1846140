// Stand-in for Ktor's request builder (see io.ktor.util.StringValues).
package io.ktor.client.request

import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes

/**
 * Lacks ktor's method and body.
 */
class HttpRequestBuilder {
    val url = URLBuilder()
    val headers = HeadersBuilder()
    val attributes = Attributes()
}
