// Stand-in for Compose's layout functions in the compiled forms the app calls them by (paddings,
// sizes, the flow row's, column's, row's and box's measure policies). Nothing is measured, so modifiers pass through.
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object OffsetKt {
    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier

    @JvmStatic
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Dp, vertical: Float, default: Int): Modifier = modifier

    @JvmStatic
    fun padding_3ABfNKs(modifier: Modifier, all: Dp): Modifier = modifier

    /** padding(start, top, end, bottom), each a Dp or a 0f default. */
    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, default: Int): Modifier = modifier
}

object SizeKt {
    @JvmField
    val FillWholeMaxWidth: Modifier = Modifier

    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Dp): Modifier = modifier

    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Dp): Modifier = modifier
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: ComposerImpl): MeasurePolicy =
        object : MeasurePolicy {}
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: ComposerImpl): MeasurePolicy =
        object : MeasurePolicy {}
}

object BoxKt {
    @JvmStatic
    fun rememberBoxMeasurePolicy(contentAlignment: Alignment, propagateMinConstraints: Boolean, composer: ComposerImpl): MeasurePolicy =
        object : MeasurePolicy {}
}

object FlowLayoutKt {
    @JvmStatic
    fun rowMeasurementHelper(
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        composer: ComposerImpl,
    ): MeasurePolicy = object : MeasurePolicy {}
}
