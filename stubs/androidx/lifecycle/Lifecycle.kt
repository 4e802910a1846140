// Stand-in for androidx.lifecycle's Lifecycle: the owner's state as a flow, and work repeated
// while the state is at least a given one.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

abstract class Lifecycle {
    abstract val currentStateFlow: StateFlow<State>

    val currentState: State get() = currentStateFlow.value

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = this >= state
    }

    enum class Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}

class LifecycleRegistry : Lifecycle() {
    override val currentStateFlow = MutableStateFlow(State.INITIALIZED)

    fun setCurrentState(state: State) {
        currentStateFlow.value = state
    }
}

/** Runs [block] each time the state reaches [state], cancelling it when the state falls below. */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    // INITIALIZED is not rejected here, while androidx throws IllegalArgumentException for it.
    currentStateFlow.takeWhile { it != Lifecycle.State.DESTROYED }
        .map { it.isAtLeast(state) }
        .distinctUntilChanged()
        .collectLatest { active -> if (active) coroutineScope(block) }
}
