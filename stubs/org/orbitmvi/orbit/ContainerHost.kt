// Stand-in for Orbit MVI's ContainerHost and Container: a state flow, a side-effect flow, and
// intents run in the host's scope; the onCreate intent starts on first use.
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

class Container<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)?,
) {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val created = AtomicBoolean(false)

    val stateFlow: StateFlow<STATE>
        get() = state.also { started() }

    val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = sideEffects.receiveAsFlow().also { started() }

    fun orbit(block: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        started()
        return scope.launch { SimpleSyntax(this@Container).block() }
    }

    internal fun reduce(reducer: SimpleContext<STATE>.() -> STATE) {
        state.update { SimpleContext(it).reducer() }
    }

    internal suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }

    internal val currentState: STATE get() = state.value

    private fun started() {
        if (onCreate != null && created.compareAndSet(false, true)) {
            scope.launch { onCreate.invoke(SimpleSyntax(this@Container)) }
        }
    }
}
