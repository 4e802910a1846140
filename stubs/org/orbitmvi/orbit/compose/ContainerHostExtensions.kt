// Stand-in for orbit-compose: a container's state as Compose state, and its side effects handed
// to the screen while it is in the composition.
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import org.orbitmvi.orbit.ContainerHost

@Composable
fun <S : Any, SE : Any> ContainerHost<S, SE>.collectAsState(): State<S> = container.stateFlow.collectAsState()

@Composable
fun <S : Any, SE : Any> ContainerHost<S, SE>.collectSideEffect(sideEffect: suspend (SE) -> Unit) {
    LaunchedEffect(this) { container.sideEffectFlow.collect { sideEffect(it) } }
}
