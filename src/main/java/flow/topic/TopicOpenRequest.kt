/*
 * Serves as one function object for many small one-argument callbacks that share a captured id,
 * with classId choosing the behaviour. Depending on classId it stores id in WorkManager Data, sets
 * semantics descriptions, configures a Ktor default request, appends query parameters, reduces
 * TopicState through an orbit context, compares strings or concatenates. The generic invoke casts
 * its argument to the type the chosen behaviour needs.
 */
package flow.topic

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setRole_kuIjeqM
import androidx.work.Data
import io.ktor.client.`HttpClient$3$1`
import io.ktor.client.plugins.DefaultRequest
import io.ktor.events.EventDefinition
import flow.designsystem.utils.appendOptionalParams
import flow.designsystem.utils.appendRequiredParams
import io.ktor.http.takeFrom
import kotlin.Pair
import kotlin.jvm.internal.Lambda
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Shared body of several one-argument lambdas capturing [id], selected by [classId]. */
class TopicOpenRequest(
    @JvmField val id: String?,
    @JvmField val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any classId without its own branch, such as 4, ends in the concatenating branch at the
     * bottom.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        11 -> {
            invoke(p1 as Data.Builder)
            Unit
        }
        12 -> {
            invoke(p1 as Data.Builder)
            Unit
        }
        13 -> {
            invoke(p1 as Data.Builder)
            Unit
        }
        // The reducer returns a copy of the current TopicState whose remoteAsset is Completed with
        // id; every other field is kept.
        10 -> {
            val context = p1 as SimpleContext<*>
            (context.state as TopicState).copy(remoteAsset = DownloadState.Completed(id))
        }
        9 -> {
            invoke(p1 as StringBuilder)
            Unit
        }
        8 -> {
            invoke(p1 as DefaultRequest.DefaultRequestBuilder)
            Unit
        }
        7 -> {
            invoke(p1 as DefaultRequest.DefaultRequestBuilder)
            Unit
        }
        6 -> invoke(p1 as String)
        5 -> {
            invoke(p1 as StringBuilder)
            Unit
        }
        3 -> invoke(p1 as String?)
        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.set(SemanticsProperties.ContentDescription, listOf(id) as List<String>)
            Unit
        }
        // Does the same as classId 2, but also sets a semantics role.
        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.set(SemanticsProperties.ContentDescription, listOf(id) as List<String>)
            receiver.setRole_kuIjeqM(5)
            Unit
        }
        0 -> {
            invoke(p1 as StringBuilder)
            Unit
        }
        else -> {
            // For example, id "ab" and suffix "cd" give "abcd"; a null id produces "null" followed
            // by the suffix.
            val suffix = p1 as String
            id + suffix
        }
    }

    fun invoke(builder: Data.Builder) {
        // Used by classIds 11 to 13, which all store id under the key "id".
        builder.mValues.put("id", id)
    }

    fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        when (classId) {
            // Sets the https scheme and uses id as host, leaving the host unchanged when id is
            // null. It then applies the shared url block.
            7 -> {
                val block = `HttpClient$3$1`.`INSTANCE$26`
                val url = builder.url
                url.protocol = EventDefinition.createOrDefault("https")
                if (id != null) {
                    url.host = id
                }
                block.invoke(url)
            }
            else -> {
                // Replaces the whole URL with one built from the https scheme, id as host and a
                // fixed forum path.
                builder.url.takeFrom("https://" + id + "/forum/")
            }
        }
    }

    fun invoke(builder: StringBuilder) {
        when (classId) {
            0 -> builder.appendRequiredParams(id)
            5 -> builder.appendRequiredParams(id)
            else -> builder.appendOptionalParams(Pair("categories", id))
        }
    }

    /**
     * Plain equality, so a null input matches a null id.
     */
    fun invoke(s: String?): Boolean = s == id
}
