// Stand-in for Compose's layout functions in the compiled forms the app calls them by (paddings,
// sizes, the flow row's, column's, row's and box's measure policies). Nothing is measured, so modifiers pass through.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp

object OffsetKt {
    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier

    @JvmStatic
    fun padding_3ABfNKs(modifier: Modifier, all: Dp): Modifier = modifier

    @JvmStatic
    fun `padding_qDBjuR0$default`(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, default: Int): Modifier = modifier

    @JvmStatic
    fun `PaddingValues_YgX7TsA$default`(horizontal: Any, vertical: Any, default: Int): PaddingValuesImpl =
        PaddingValues(dp(horizontal, default and 1 != 0), dp(vertical, default and 2 != 0))

    private fun dp(value: Any, default: Boolean): Dp = if (default) Dp(0f) else value as? Dp ?: Dp((value as Number).toFloat())

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)

    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier

    @JvmStatic
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Dp, vertical: Float, default: Int): Modifier = modifier

}

object SizeKt {
    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Dp): Modifier = modifier

    @JvmStatic
    fun width_3ABfNKs(modifier: Modifier, width: Dp): Modifier = modifier

    @JvmStatic
    fun `defaultMinSize_VpY3zN4$default`(modifier: Modifier, minWidth: Any, minHeight: Any, default: Int): Modifier = modifier

    /**
     * Adds nothing here. Compose's FillWholeMaxWidth fills the maximum width of the incoming
     * constraints.
     */
    @JvmField
    val FillWholeMaxWidth: Modifier = Modifier

    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Dp): Modifier = modifier

    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier): Modifier = modifier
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




typealias PaddingValuesImpl = PaddingValues

/** What a flow row measured: its rows' results. */
class FlowResult(val items: MutableVector<RowColumnMeasureHelperResult>)

class RowColumnMeasureHelperResult

class RowColumnMeasurementHelper {
    /**
     * Places nothing here. Compose's helper places each child of the measured row or column.
     */
    fun placeHelper(placeableScope: Placeable.PlacementScope, measureResult: RowColumnMeasureHelperResult, crossAxisOffset: Int, layoutDirection: LayoutDirection) {}
}
