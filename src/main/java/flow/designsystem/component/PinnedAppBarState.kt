/*
 * Keeps an app bar's elevated flag in Compose state, so readers recompose when it changes.
 */
package flow.designsystem.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class PinnedAppBarState(
    elevated: Boolean,
) :
    AppBarState {
    override var elevated by mutableStateOf(value = elevated)

    companion object {
        // Saves only the Boolean flag; restoring passes it back to the constructor.
        val Saver: Saver<PinnedAppBarState, Boolean> = Saver(
            save = { it.elevated },
            restore = ::PinnedAppBarState,
        )
    }
}
