// Stand-in for Orbit MVI's Compose extensions: a container's state as Compose state, and its side
// effects handed to a callback while the composition holds them.
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.orbitmvi.orbit.ContainerHost

/**
 * Both collect while composed, whatever the lifecycle; Orbit's defaults collect only from STARTED.
 */
@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(): State<STATE> {
    val stateFlow = container.stateFlow
    val state = remember(this) { mutableStateOf(stateFlow.value) }
    LaunchedEffect(this) { stateFlow.collect { state.value = it } }
    return state
}

@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectSideEffect(sideEffect: suspend (SIDE_EFFECT) -> Unit) {
    LaunchedEffect(this) { container.sideEffectFlow.collect { sideEffect(it) } }
}
