/*
 * Wraps a downstream collector and transforms each upstream list before forwarding it, with
 * classId choosing the transformation.
 */
package flow.domain.usecase

import flow.models.search.Suggest
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestsMapCollector(
    private val classId: Int,
    private val collector: FlowCollector<Any?>,
    private val query: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 0 maps the list to suggests; any other id emits whether the list contains the query
        when (classId) {
            0 -> {
                val list = value as List<String>

                if (query.isNotBlank()) {
                    // Keeps items containing the query ignoring case, except an exact match; for
                    // query "ab" in "xAbc" the highlight is 1 until 3.
                    collector.emit(list.filter { it != query && it.contains(query, true) }
                        .map { Suggest(it, it.indexOf(query, 0, true).run { this until this + query.length }) })
                } else {
                    // With a blank query, every item passes with no highlight range.
                    collector.emit(list.map { Suggest(it, null) })
                }
            }
            else -> {
                val list = value as List<*>
                collector.emit(list.contains(query))
            }
        }
    }
}
