// Stand-in for the Compose runtime's collectAsState: a state holding the flow's latest value,
// collected while the caller stays in the composition.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> Flow<T>.collectAsState(initial: T): State<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)
