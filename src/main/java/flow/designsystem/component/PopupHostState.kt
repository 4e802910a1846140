/*
 * Declares the state shared for one popup: a mutable visibility flag and the composable it shows.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composable

/**
 * LocalPopupHostState passes it through the composition: whether a popup shows, and its content.
 */
interface PopupHostState {
    var visible: Boolean
    var content: @Composable () -> Unit
}
