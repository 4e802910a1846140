/*
 * Clears the author filter by submitting null, then closes the dialog.
 */
package flow.search.result.filter

class AuthorResetAction(
    private val onDismissRequest: () -> Unit,
    private val onSubmit: (String?) -> Unit,
) : ()->Unit {
    override fun invoke() {
        onSubmit(null)
        onDismissRequest()
    }
}
