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
}
