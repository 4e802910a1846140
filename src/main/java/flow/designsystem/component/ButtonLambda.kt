/*
 * Adapts a content slot that takes a scope, a composer and flags into one Okio.RemoteImage call
 * for a fixed address.
 */
package flow.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import okio.Okio

/** Surface content holding a labelled image; class id 2 is a post image card: the image from [src], described by its address. */
class ButtonLambda(
    @JvmField val src: String,
    @JvmField val changed: Int,
    @JvmField val classId: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        // The stored changed value is forwarded rather than the flags passed in. The composer
        // argument must be a Composer, or the cast throws.
        Okio.RemoteImage(src, src, Modifier, composer as Composer, changed, 0)
    }
}
