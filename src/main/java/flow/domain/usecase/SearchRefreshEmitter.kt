/*
 * Emits one refresh action for page 1 into the given collector.
 */
package flow.domain.usecase

import flow.domain.model.PagingAction
import kotlinx.coroutines.flow.FlowCollector

internal class SearchRefreshEmitter {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(PagingAction.Refresh(1))
}
