// Stand-in for Compose's flow collection: the state follows the flow while the composition lasts.
package androidx.compose.runtime

/** A flow's state, starting from [initial]. */
@Composable
fun <T> kotlinx.coroutines.flow.Flow<T>.collectAsState(initial: T): State<T> {
    // Takes no coroutine context, unlike Compose's collectAsState, so collection always runs in
    // the composition's scope.
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
