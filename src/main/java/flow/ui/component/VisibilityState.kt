/*
 * Holds one visibility flag in Compose snapshot state, so composables that read it recompose when
 * visible changes.
 */
package flow.ui.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State holder for content visibility.
 */
class VisibilityState(initialVisible: Boolean) {
    var visible by mutableStateOf(value = initialVisible)
}
