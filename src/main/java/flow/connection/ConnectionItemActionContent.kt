/*
 * Replays a saved recomposition: the stored state, action callback and changed flags are passed to
 * one of three composables, picked by classId, each time this function is invoked with a Composer.
 */
package flow.connection

import androidx.compose.runtime.Composer

import coil.util.DrawableUtils
import coil.util._Bitmaps
import coil.util._Logs

// Restarts the composable chosen by classId with the recorded changed flags.
internal class ConnectionItemActionContent(
    private val state: ConnectionsState,
    private val onAction: Function1<ConnectionsAction, Unit>,
    private val changed: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only 0 and 1 are matched explicitly, so every other classId, negative ones included,
        // restarts ConnectionsList.
        when (classId) {
            // changed or 1 sets the lowest bit, so a recorded 4 becomes 5 before it goes through
            // _Bitmaps.updateChangedFlags.
            0 -> DrawableUtils.ConnectionItem(state, onAction, composer, _Bitmaps.updateChangedFlags(changed or 1))
            1 -> _Logs.AddConnectionItem(state, onAction, composer, _Bitmaps.updateChangedFlags(changed or 1))
            else -> _Logs.ConnectionsList(state, onAction, composer, _Bitmaps.updateChangedFlags(changed or 1))
        }
    }
}
