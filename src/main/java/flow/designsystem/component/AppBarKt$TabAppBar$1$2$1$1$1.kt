/*
 * Holds one tab's click handler, bound to that tab's index.
 */
package flow.designsystem.component

import kotlin.jvm.internal.Lambda

/** A tab's click: selects the page at [index]. */
@Suppress("UNCHECKED_CAST")
class `AppBarKt$TabAppBar$1$2$1$1$1`(
    private val onPageSelected: Function1<*, *>?,
    private val index: Int,
    private val classId: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * A null onPageSelected makes the click do nothing. The cast to a function taking an Int is
     * unchecked.
     */
    override fun invoke() {
        (onPageSelected as ((Int) -> Unit)?)?.invoke(index)
    }
}
