/*
 * A function object that sets a URL builder's encoded path to the forum path, shared through one
 * instance.
 */
package io.ktor.client

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** URL builder lambdas of the app's HTTP client; INSTANCE$26 points a request at the forum's path. */
class `HttpClient$3$1` private constructor() : (URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder) {
        // Replaces the whole path; host and query are left as they were.
        url.encodedPath = "/forum/"
    }

    companion object {
        @JvmField
        val `INSTANCE$26` = `HttpClient$3$1`()
    }
}
