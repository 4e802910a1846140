package androidx.navigation.compose

import flow.ui.component.StatusItem
import kotlin.jvm.internal.Lambda

/** Class id 1: a torrent status line's item at an index of [items], as a lazy row shows it. */
class `NavHostKt$NavHost$14`(
    private val classId: Int,
    private val items: List<*>,
    private val keys: List<*>,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        StatusItem(items[(index as Number).toInt()] as StatusItem)
    }
}
