// Stand-in for Compose's layout functions in the compiled forms the app calls them by (paddings,
// sizes, the flow row's measure policy). Nothing is measured, so modifiers pass through.
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object OffsetKt {
    @JvmStatic
    fun padding_VpY3zN4(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier

    @JvmStatic
    fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Dp, vertical: Float, default: Int): Modifier = modifier
}

object SizeKt {
    @JvmField
    val FillWholeMaxWidth: Modifier = Modifier

    @JvmStatic
    fun height_3ABfNKs(modifier: Modifier, height: Dp): Modifier = modifier

    @JvmStatic
    fun `fillMaxWidth$default`(modifier: Modifier): Modifier = modifier
}

object FlowLayoutKt {
    @JvmStatic
    fun rowMeasurementHelper(
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        composer: ComposerImpl,
    ): MeasurePolicy = object : MeasurePolicy {}
}
