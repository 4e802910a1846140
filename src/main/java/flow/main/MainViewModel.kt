/*
 * Holds a theme flow made by mapping the events output through branch 0.
 */
package flow.main

import androidx.lifecycle.ViewModel
import io.ktor.events.Events

class MainViewModel(
    events: Events
): ViewModel() {
    
    val theme = MappedFlow(events.invoke(), 0)
}
