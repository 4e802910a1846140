// Stand-in for Compose's transition: the current and target state, and a value animated between
// two states (which here is the target's at once).
package androidx.compose.animation.core

import androidx.compose.runtime.State

class Transition<S>(val currentState: S, val targetState: S) {
    val segment: Segment<S> = object : Segment<S> {
        override val initialState = currentState
        override val targetState = this@Transition.targetState
    }

    /**
     * Holds a fixed value; Compose's state animates it toward the target.
     */
    inner class TransitionAnimationState<T, V>(override val value: T) : State<T>

    interface Segment<S> {
        val initialState: S
        val targetState: S
    }
}
