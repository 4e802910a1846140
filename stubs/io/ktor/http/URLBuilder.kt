// Stand-in for Ktor's URL types (see io.ktor.util.StringValues).
package io.ktor.http

import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

class URLProtocol(val name: String, val defaultPort: Int) {
    companion object {
        val HTTP = URLProtocol("http", 80)
    }
}

class ParametersBuilder : StringValuesBuilder()

class HeadersBuilder : StringValuesBuilder()

class Url(
    val protocol: URLProtocol,
    val host: String,
    val port: Int,
    val encodedPath: String,
    val encodedUser: String?,
    val encodedPassword: String?,
    val encodedQuery: String,
    val encodedFragment: String,
    val trailingQuery: Boolean,
)

class URLBuilder {
    var protocol: URLProtocol = URLProtocol.HTTP
    var host: String = ""
    var port: Int = 0
    var encodedUser: String? = null
    var encodedPassword: String? = null
    var encodedParameters: ParametersBuilder = ParametersBuilder()
    var encodedFragment: String = ""
    var trailingQuery: Boolean = false
    var encodedPathSegments: List<String> = emptyList()

    fun build(): Url {
        val query = encodedParameters.entries().flatMap { (name, values) -> values.map { "$name=$it" } }.joinToString("&")
        return Url(protocol, host, port, encodedPath, encodedUser, encodedPassword, query, encodedFragment, trailingQuery)
    }

    /**
     * Leaves out user, query and fragment, which ktor's toString includes.
     */
    override fun toString(): String = "${protocol.name}://$host${if (port != 0) ":$port" else ""}$encodedPath"
}

var URLBuilder.encodedPath: String
    get() = encodedPathSegments.joinToString("/")
    set(value) {
        encodedPathSegments = if (value.isEmpty()) emptyList() else value.split("/")
    }

fun URLBuilder.takeFrom(url: URLBuilder): URLBuilder {
    protocol = url.protocol
    host = url.host
    port = url.port
    encodedPathSegments = url.encodedPathSegments
    encodedUser = url.encodedUser
    encodedPassword = url.encodedPassword
    // Shares url's parameter builder, so later appends show in both; ktor copies it.
    encodedParameters = url.encodedParameters
    encodedFragment = url.encodedFragment
    trailingQuery = url.trailingQuery
    return this
}

/** Takes protocol, host, port and path from the address [url]. */
fun URLBuilder.takeFrom(url: String): URLBuilder {
    val uri = java.net.URI(url)
    protocol = URLProtocol(uri.scheme, if (uri.scheme == "https") 443 else 80)
    host = uri.host
    port = if (uri.port < 0) 0 else uri.port
    encodedPath = uri.rawPath ?: ""
    return this
}

/**
 * Leaves names and values undecoded; ktor's parseQueryString decodes them by default.
 */
fun parseQueryString(query: String): StringValues = StringValues(
    query.split("&").filter { it.isNotEmpty() }
        .groupBy({ it.substringBefore("=") }, { it.substringAfter("=", "") }),
)
