// Stand-in for Orbit MVI's simple syntax: intent, reduce and postSideEffect.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(internal val container: Container<STATE, SIDE_EFFECT>) {
    val state: STATE get() = container.currentState
}

class SimpleContext<STATE : Any>(val state: STATE)

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

/**
 * Not suspending here, unlike Orbit's reduce.
 */
fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(reducer: SimpleContext<STATE>.() -> STATE) {
    container.reduce(reducer)
}

suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    container.postSideEffect(sideEffect)
}
