/*
 * A lazy-list item body: the list passes the item scope, the index, the composer and the change
 * flags, and this draws the status item at that index.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import flow.designsystem.utils.ExceptionsKt
import flow.ui.component.StatusItem
import kotlin.jvm.internal.Lambda

/**
 * Lazy item content that R8 parked here; class id 1 is an item of a torrent's status row: the
 * status item at the index, drawn by StatusItem.
 */
class `NavHostKt$NavHost$14`(
    @JvmField val classId: Int,
    @JvmField val items: List<*>,
    @JvmField val statusItems: List<*>,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        // index must be a Number within statusItems' bounds; items and classId are never read, and
        // the change flags are replaced by 0.
        ExceptionsKt.`_access$StatusItem`(Modifier, statusItems[(index as Number).toInt()] as StatusItem, composer as Composer, 0, 0)
    }
}
