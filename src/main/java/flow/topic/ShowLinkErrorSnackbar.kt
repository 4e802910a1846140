/*
 * Suspends while showSnackbar displays linkErrorMessage on the stored snackbar state, passing null
 * as its second argument.
 */
package flow.topic

import flow.designsystem.component.SnackbarHostState
import flow.designsystem.component.showSnackbar

class ShowLinkErrorSnackbar(
    private val snackbarState: SnackbarHostState,
    private val linkErrorMessage: String
) {
    suspend operator fun invoke() {
        snackbarState.showSnackbar(linkErrorMessage, null)
    }
}
