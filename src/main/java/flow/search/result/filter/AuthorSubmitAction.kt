/*
 * Wraps a no-argument callback that passes the text state and both callbacks to
 * authorDialogOnSubmit.
 */
package flow.search.result.filter

import androidx.compose.runtime.MutableState

class AuthorSubmitAction(
    private val textValue: MutableState<String>,
    private val onSubmit: (String?) -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        authorDialogOnSubmit(textValue, onSubmit, onDismissRequest)
    }
}
