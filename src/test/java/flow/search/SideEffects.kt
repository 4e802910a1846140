package flow.search

import flow.awaitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.ContainerHost

/** The container's next side effect, while the main looper runs the intents that post it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <E : Any> ContainerHost<*, E>.nextSideEffect(): E {
    val effect = CoroutineScope(Dispatchers.Default).async { container.sideEffectFlow.first() }
    awaitUntil { effect.isCompleted }
    return effect.getCompleted()
}
