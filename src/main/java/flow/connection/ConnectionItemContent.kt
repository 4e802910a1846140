/*
 * Replays a saved recomposition for the view-model-driven screen, where classId picks one of two
 * composables and the recorded flags are resent on each invoke.
 */
package flow.connection

import androidx.compose.runtime.Composer

import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs

// Restarts the composable chosen by classId with the recorded changed flags.
class ConnectionItemContent(
    private val viewModel: ConnectionsViewModel,
    private val changed: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only 0 selects ConnectionItem; any other classId, such as 1 or -1, restarts
        // ConnectionsList.
        when (classId) {
            // The lowest bit is forced on, so changed 6 is sent as 7.
            0 -> DrawableUtils.ConnectionItem(viewModel, composer, _Bitmaps.updateChangedFlags(changed or 1))
            else -> _Logs.ConnectionsList(viewModel, composer, _Bitmaps.updateChangedFlags(changed or 1))
        }
    }
}
