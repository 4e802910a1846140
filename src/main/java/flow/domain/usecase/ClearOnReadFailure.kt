/*
 * Packs six suspend handlers into one function object, with the constructor's number picking the
 * branch. Branches 0 to 2 empty a local store and emit an empty list to the collector passed as
 * receiver. Branches 3 to 5 act as Ktor request-pipeline steps that apply default request
 * settings, convert the body through content negotiation, or log the request. The owner is the
 * object a branch casts back to reach its state, so each number must come with an owner of the
 * type its branch expects.
 */
package flow.domain.usecase

import flow.data.impl.repository.BookmarksRepositoryImpl
import flow.data.impl.repository.FavoritesRepositoryImpl
import flow.data.impl.repository.VisitedRepositoryImpl
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.events.Events
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.appendAll
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

/**
 * Several suspend handlers sharing one class; [classId] selects which one runs:
 * 0..2 clear a repository and emit an empty list, 3..5 are HTTP request interceptors.
 */
class ClearOnReadFailure(
    private val owner: Any,
    private val classId: Int,
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, argument: Any?) {
        // Any number above 4 runs the logging branch; no number is rejected.
        when (classId) {
            0 -> {
                val collector = receiver as FlowCollector<List<Any>>
                ((owner as `Node$OuterHtmlVisitor`).accum as VisitedRepositoryImpl).clear()
                // The store is cleared before the empty list is emitted, so downstream sees an
                // empty list only once the data is gone. A failing clear throws out of the handler
                // and nothing is emitted.
                collector.emit(emptyList())
            }
            1 -> {
                val collector = receiver as FlowCollector<List<Any>>
                ((owner as Events).handlers as BookmarksRepositoryImpl).clear()
                collector.emit(emptyList())
            }
            2 -> {
                // VisitTopicUseCase role 2 passes itself as owner; its favoritesRepository slot
                // holds the favorites store this empties.
                val collector = receiver as FlowCollector<List<Any>>
                ((owner as VisitTopicUseCase).favoritesRepository as FavoritesRepositoryImpl).clear()
                collector.emit(emptyList())
            }
            3 -> applyDefaultRequest(receiver as PipelineContext<Any, HttpRequestBuilder>)
            4 -> {
                val context = receiver as PipelineContext<Any, HttpRequestBuilder>
                // A null conversion returns without proceedWith, so the pipeline carries on with
                // the subject as it was; otherwise the converted body replaces it.
                val converted = (owner as ContentNegotiation).convertRequest(context.context, context.subject)
                    ?: return
                context.proceedWith(converted)
            }
            else -> logRequest(receiver as PipelineContext<Any, HttpRequestBuilder>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun applyDefaultRequest(context: PipelineContext<Any, HttpRequestBuilder>) {
        // Captured before any mutation so the trace shows the url as it arrived.
        val originalUrlString = context.context.url.toString()
        // A fresh builder is made for each request, and the plugin's block configures it anew
        // every time, after the request's headers are copied in below.
        val defaultRequest = DefaultRequest.DefaultRequestBuilder()
        val plugin = owner as DefaultRequest
        val request = context.context
        val defaultHeaders = defaultRequest.headers
        // Request headers are copied in before the block runs, so the block sees them. The built
        // set replaces the request's at the end.
        defaultHeaders.appendAll(request.headers)
        plugin.block.invoke(defaultRequest)
        val defaultUrl = defaultRequest.url.build()
        val url = request.url
        // A URLBuilder's protocol defaults to HTTP, so an unset protocol is indistinguishable from
        // an explicit HTTP and both take the default's protocol.
        if (url.protocol == URLProtocol.HTTP) {
            // Example: a request set to https keeps https, while one left at http takes the
            // default's protocol, say https.
            url.protocol = defaultUrl.protocol
        }
        // Only requests without a host are merged with the default url. Absolute urls keep
        // everything except the protocol rule above.
        if (url.host.isEmpty()) {
            // Merge the default url into the request url; the request's own parts take precedence.
            val result = URLBuilder()
            result.protocol = defaultUrl.protocol
            result.host = defaultUrl.host
            result.port = defaultUrl.port
            result.encodedPath = defaultUrl.encodedPath
            result.encodedUser = defaultUrl.encodedUser
            result.encodedPassword = defaultUrl.encodedPassword
            val defaultQuery = ParametersBuilder()
            // The default's encoded query string is parsed back into parameters so the merge below
            // can handle them key by key.
            defaultQuery.appendAll(parseQueryString(defaultUrl.encodedQuery))
            result.encodedParameters = defaultQuery
            result.encodedFragment = defaultUrl.encodedFragment
            result.trailingQuery = defaultUrl.trailingQuery

            result.protocol = url.protocol
            // Port 0 means the request set none, so the default port is kept.
            if (url.port != 0) {
                result.port = url.port
            }
            var segments = result.encodedPathSegments
            val requestSegments = url.encodedPathSegments
            // An empty request path keeps the default's segments untouched.
            if (requestSegments.isNotEmpty()) {
                // If the default has no segments or the request path starts with an empty segment
                // (a leading "/"), the request path replaces the default. Otherwise the default's
                // last segment is dropped and the request's are appended: ["api","v1",""] +
                // ["users"] gives ["api","v1","users"], but ["api","v1"] + ["users"] gives
                // ["api","users"].
                segments = if (segments.isEmpty() || requestSegments.first().isEmpty()) {
                    requestSegments
                } else {
                    // The list is sized to the exact result: all default segments but the last,
                    // then every request segment. A one-segment default ["api"] plus ["users"]
                    // gives just ["users"].
                    buildList(segments.size + requestSegments.size - 1) {
                        for (i in 0 until segments.size - 1) {
                            add(segments[i])
                        }
                        addAll(requestSegments)
                    }
                }
            }
            result.encodedPathSegments = segments
            // An empty request fragment keeps the default's; a non-empty one replaces it.
            if (url.encodedFragment.isNotEmpty()) {
                result.encodedFragment = url.encodedFragment
            }
            // Request parameters win. A default key is appended only when the request lacks it, so
            // a key present in both keeps only the request's values.
            val defaultParameters = ParametersBuilder()
            defaultParameters.appendAll(result.encodedParameters)
            // The request's parameters take the builder's place, so their keys come first and
            // missing defaults follow. Example: default a=1&b=2 with request b=3 gives b=3&a=1.
            result.encodedParameters = url.encodedParameters
            for ((key, values) in defaultParameters.entries()) {
                if (!result.encodedParameters.contains(key)) {
                    result.encodedParameters.appendAll(key, values)
                }
            }
            // Writes the merge into the request's own url builder, so later pipeline stages see
            // it.
            url.takeFrom(result)
        }
        val defaultAttributes = defaultRequest.attributes
        // Attributes already on the request take precedence over defaults.
        for (key in defaultAttributes.map.keys.toList()) {
            val attributes = request.attributes
            if (!attributes.contains(key)) {
                attributes.put(key as AttributeKey<Any>, defaultAttributes[key])
            }
        }
        // Clearing loses nothing: the request's headers were copied into the default builder
        // first, so the rebuilt set holds them plus whatever the block added or changed.
        request.headers.clear()
        defaultHeaders.build().forEach { name, values ->
            request.headers.appendAll(name, values)
        }
        LOGGER.trace("Applied DefaultRequest to $originalUrlString. New url: $url")
    }

    private suspend fun logRequest(context: PipelineContext<Any, HttpRequestBuilder>) {
        val logging = owner as Logging
        val request = context.context
        val filters = logging.filters
        // With no filters every request is logged. A request no filter matches is marked so later
        // logging stages skip it.
        val shouldLog = filters.isEmpty() || filters.any { it(request) }
        // An unlogged request returns without proceedWith, so the pipeline continues with its
        // subject unchanged.
        if (!shouldLog) {
            request.attributes.put(DisableLogging, Unit)
            return
        }
        // A failure while logging must not stop the request. It falls back to the unlogged
        // subject.
        val loggedContent = try {
            // logRequest may return content to continue with in place of the subject; a null
            // result also falls back to the subject.
            logging.logRequest(request)
        } catch (_: Throwable) {
            null
        }
        try {
            context.proceedWith(loggedContent ?: context.subject)
        } catch (cause: Throwable) {
            // A failure from a later stage is reported to the logger and then rethrown, so logging
            // never hides it.
            logging.logRequestException(context.context, cause)
            throw cause
        }
    }
}
