// Stand-in for Compose's Alignment constants that R8 parked in androidx.work.SystemClock.
package androidx.work

import androidx.compose.ui.Alignment

object SystemClock {
    @JvmField
    val Start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val TopStart: Alignment = Alignment.TopStart

    @JvmField
    val Top: Alignment.Vertical = Alignment.Top
}

/** Class id 28: an autofill node's positioning callback; the stand-in lays nothing out. */
class `JobListenableFuture$1`(private val node: Any?, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {}
}
