/*
 * Hands the author dialog's text to the submit callback, trimmed, and only then closes the dialog.
 */
package flow.search.result.filter

import androidx.compose.runtime.MutableState

/** The author dialog's submit: the typed name (none when blank) goes to [onSubmit], then the dialog closes. */
fun authorDialogOnSubmit(textValue: MutableState<String>, onSubmit: (String?) -> Unit, onDismissRequest: () -> Unit) {
    // Example: "  abc " submits "abc", and an input of only spaces trims to empty and submits
    // null.
    onSubmit(textValue.value.trim().ifEmpty { null })
    onDismissRequest()
}
