// Stand-in for Compose's flow collection: the state follows the flow while the composition lasts.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** The same for any flow, starting from [initial]. */
@Composable
fun <T> kotlinx.coroutines.flow.Flow<T>.collectAsState(initial: T): State<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
