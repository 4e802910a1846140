/*
 * Emits a single refresh action for page 1 into the supplied collector.
 */
package flow.domain.usecase

import flow.domain.model.PagingAction
import kotlinx.coroutines.flow.FlowCollector

internal class TopicRefreshEmitter {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(PagingAction.Refresh(1))
}
