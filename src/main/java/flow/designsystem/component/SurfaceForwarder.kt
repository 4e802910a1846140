/*
 * One class serves two composables, and the stored integer classId picks which one to call. All
 * other captured fields go unchanged to whichever branch runs. Both calls use the same named
 * arguments, including onClick, enabled and interactionSource, so the field list must match both
 * signatures. The fields are immutable, so repeated invocations repeat the identical call.
 */
package flow.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Re-invokes the clickable Surface (classId 0) or InvertedSurface (any other classId) with the same arguments.
internal class SurfaceForwarder(
    private val classId: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val shadowElevation: Dp,
    private val border: BorderStroke?,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable BoxScope.() -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // classId is not range-checked. Only 0 selects the first branch, so values such as 1, 2 or
        // -5 all end up calling InvertedSurface.
        when (classId) {
            0 -> {
                // Because onClick, enabled and interactionSource are supplied, this resolves to
                // the interactive Surface overload. SurfaceCall reaches a different overload that
                // has no click parameters.
                Surface(
                    modifier = modifier,
                    onClick = onClick,
                    enabled = enabled,
                    shape = shape,
                    color = color,
                    contentColor = contentColor,
                    tonalElevation = tonalElevation,
                    shadowElevation = shadowElevation,
                    border = border,
                    interactionSource = interactionSource,
                    content = content
                )
            }

            else -> {
                // This receives exactly the argument set of the Surface branch above, so adding a
                // parameter to only one of the two calls makes the branches diverge.
                InvertedSurface(
                    modifier = modifier,
                    onClick = onClick,
                    enabled = enabled,
                    shape = shape,
                    color = color,
                    contentColor = contentColor,
                    tonalElevation = tonalElevation,
                    shadowElevation = shadowElevation,
                    border = border,
                    interactionSource = interactionSource,
                    content = content
                )
            }
        }
    }
}
