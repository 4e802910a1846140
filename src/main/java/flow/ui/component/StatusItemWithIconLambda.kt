/*
 * Wraps one call to StatusItemWithIcon_Bx497Mc as a (Composer?, Int) -> Unit function that replays
 * the captured icon, description, text and tint.
 */
package flow.ui.component

import androidx.compose.runtime.Composer
import coil.util._Bitmaps
import flow.designsystem.utils.ExceptionsKt
import okio.Utf8

class StatusItemWithIconLambda(
    private val icon: Utf8,
    private val contentDescription: String,
    private val text: String,
    private val tint: Long,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, ignored: Int) {
        // The incoming Int is ignored; the captured changed value gets its lowest bit set first,
        // so 4 becomes 5, and that result goes to updateChangedFlags.
        ExceptionsKt.StatusItemWithIcon_Bx497Mc(
            icon, contentDescription, text, tint, composer, _Bitmaps.updateChangedFlags(this.changed or 1)
        )
    }
}
