/*
 * A cold flow that routes each upstream value through SuggestsMapCollector, so the query and
 * classId apply again on every collection.
 */
package flow.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestsMapFlow(
    private val upstream: Flow<Any?>,
    private val query: String,
    private val classId: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(SuggestsMapCollector(classId, collector, query))
}
