/*
 * Tracks a magnet dialog as hidden or shown with its link, held in Compose state.
 */
package flow.topic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MagnetDialogState {

    /**
     * Starts hidden, and composables reading it recompose whenever it is reassigned.
     */
    var state by mutableStateOf<State>(State.Hide)

    sealed interface State {

        data object Hide : State

        data class Show(val link: String) : State

    }


}
