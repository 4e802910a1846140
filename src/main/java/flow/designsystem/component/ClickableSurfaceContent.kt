/*
 * Builds one clickable surface each time it is invoked with a Composer, using only the values
 * captured at construction. invoke first creates a click modifier from the shared interaction
 * source, then wraps the content in a Box. The Box's modifier chain starts with the caller's
 * modifier, then surface styling whose color comes from atElevation, then click handling.
 */
package flow.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

// Lays out a surface box that reacts to clicks with a ripple, acting as a button.
internal class ClickableSurfaceContent(
    private val modifier: Modifier,
    private val color: Color,
    private val totalElevation: Dp,
    private val shape: Shape,
    private val border: BorderStroke?,
    private val shadowElevation: Dp,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable BoxScope.() -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Passing the caller's interactionSource means press and hover states are recorded where
        // the caller can also observe them. Setting enabled to false stops clicks from reaching
        // onClick. Role.Button exposes the node to accessibility services as a button.
        val clickableModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(),
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )
        // The click modifier is appended with then after the surface styling, so reordering the
        // chain changes which layer receives input and draws the ripple. propagateMinConstraints
        // makes the Box pass its minimum size down to the content.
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
                )
                .then(clickableModifier),
            propagateMinConstraints = true,
            content = content
        )
    }
}
