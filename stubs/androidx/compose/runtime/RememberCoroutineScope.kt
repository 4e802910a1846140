// Stand-in for Compose's rememberCoroutineScope: the composition's own scope, on the main thread.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * All calls share the composition's scope, which is cancelled only on dispose; Compose gives each
 * call site its own scope, cancelled when that call leaves the composition.
 */
@Composable
fun rememberCoroutineScope(): CoroutineScope = (currentComposer as ComposerImpl).composition.scope
