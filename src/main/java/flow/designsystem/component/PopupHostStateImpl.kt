/*
 * Holds popup visibility and popup content as observable Compose state, starting hidden with empty
 * content.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PopupHostStateImpl : PopupHostState {
    override var visible by mutableStateOf(value = false)
    override var content by mutableStateOf<@Composable () -> Unit>(NoContent)

    companion object {
        // Shared empty lambda used as the initial content.
        val NoContent: @Composable () -> Unit = {}
    }
}
