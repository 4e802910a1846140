/*
 * Draws a surface Box without click handling. invoke passes color, totalElevation and the current
 * composer to atElevation. The result becomes the background handed to surface, along with shape,
 * border and shadowElevation. The caller's content lambda runs inside the Box.
 */
package flow.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Lays out the surface box: background tinted for the elevation, shape, border and shadow.
internal class SurfaceContent(
    private val modifier: Modifier,
    private val color: Color,
    private val totalElevation: Dp,
    private val shape: Shape,
    private val border: BorderStroke?,
    private val shadowElevation: Dp,
    private val content: @Composable BoxScope.() -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The caller's modifier heads the chain, so its size and padding apply before the surface
        // styling. propagateMinConstraints passes the Box's minimum constraints to the content, so
        // a single child is stretched to at least the surface's minimum size.
        Box(
            modifier = modifier
                .surface(
                    shape = shape,
                    color = atElevation(
                        color = color,
                        elevation = totalElevation,
                        composer = composer
                    ),
                    border = border,
                    shadowElevation = shadowElevation
                ),
            propagateMinConstraints = true,
            content = content
        )
    }
}
