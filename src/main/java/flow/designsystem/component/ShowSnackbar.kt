/*
 * Lets coroutine code show a snackbar by handing the member showSnackbar the current continuation.
 */
package flow.designsystem.component

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shows a snackbar through the Java member, which takes the continuation itself. */
suspend fun SnackbarHostState.showSnackbar(message: String, actionLabel: String? = null) {
    // The member's return value decides whether the caller suspends until the continuation is
    // resumed.
    suspendCoroutineUninterceptedOrReturn<Any?> { showSnackbar(message, actionLabel, it) }
}
