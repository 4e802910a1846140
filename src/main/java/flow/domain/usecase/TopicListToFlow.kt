/*
 * Turns a list into a flow that emits its elements in order.
 */
package flow.domain.usecase

import kotlinx.coroutines.flow.asFlow

class TopicListToFlow {
    suspend operator fun invoke(list: List<*>) = list.asFlow()
}
