/*
 * Keeps the current confirmation request in Compose state, so ConfirmationDialog recomposes
 * whenever show or hide replaces it. The composable reads the stored Show value and renders its
 * title, its text if there is one, and two buttons that call the callbacks stored with it.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import flow.topic.`PostKt$Spoiler$1$1$1$1`
import me.melrovex.app.R

/** Whether a confirmation is asked, and which: a title, an optional text and the two buttons. */
class ConfirmationDialogState {
    /**
     * The dialog starts hidden. Because the setter is private, only show and hide can change this
     * value.
     */
    var state: DialogConfirmationState by mutableStateOf(`DialogConfirmationState$Hide`.INSTANCE)
        private set

    /** Asks; confirming hides the dialog and runs [onConfirm], the other button only hides it. */
    fun show(title: Int, positiveButtonText: Int, text: Int = 0, onConfirm: () -> Unit) {
        // hide runs before onConfirm. A callback that calls show again therefore leaves its new
        // request visible instead of having it cleared.
        state = `DialogConfirmationState$Show`(
            null, title, text, positiveButtonText, R.string.designsystem_action_cancel,
            { hide(); onConfirm() },
            `PostKt$Spoiler$1$1$1$1`(this, 20),
        )
    }

    fun hide() {
        state = `DialogConfirmationState$Hide`.INSTANCE
    }
}

/** The confirmation that [state] shows, if any. */
@Composable
fun ConfirmationDialog(state: ConfirmationDialogState) {
    val show = state.state as? `DialogConfirmationState$Show`
    // A new Show value restarts this content group instead of updating the previous request in
    // place.
    key(show) {
        if (show != null) {
            Column {
                Text(stringResource(show.title))
                // text defaults to 0 in show, and this check reads 0 as no body text. A call such
                // as show(title, ok) therefore draws the title and the two buttons only.
                if (show.text != 0) Text(stringResource(show.text))
                TextButton(stringResource(show.positiveButtonText)) { show.onConfirm.invoke() }
                TextButton(stringResource(show.negativeButtonText)) { show.onDismiss.invoke() }
            }
        }
    }
}
