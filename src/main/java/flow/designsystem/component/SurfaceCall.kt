/*
 * Holds the arguments of a plain, non-clickable Surface call and replays them when invoked.
 * Because it has the Function2<Composer, Int, Unit> shape, an instance can be stored and run again
 * later.
 */
package flow.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Calls Surface again with the same arguments when its scope recomposes.
internal class SurfaceCall(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val shadowElevation: Dp,
    private val border: BorderStroke?,
    private val content: @Composable BoxScope.() -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every stored field is passed by name, so any change to Surface's parameters needs the
        // same change here.
        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation,
            border = border,
            content = content,
        )
    }
}
