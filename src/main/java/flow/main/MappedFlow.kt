/*
 * Wraps a source flow so that every collect call collects the source through a fresh
 * MappedFlowCollector using classId.
 */
package flow.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Any?>,
    private val classId: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappedFlowCollector(collector, classId))
    }
}
