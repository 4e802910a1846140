/*
 * Builds the design system's surfaces: a plain box, a clickable one, and a clickable one with
 * surface and content colours swapped. Each passes its parameters to a content builder and runs
 * the result with the current composer. atElevation tints the theme's surface toward its primary
 * colour by elevation, blending each channel on its own.
 */
package flow.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import flow.designsystem.theme.LocalColors

import kotlin.math.ln

/** A box in the theme's surface colour (by default) holding [content]. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = LocalColors.current.surface,
    contentColor: Color = LocalColors.current.onSurface,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // SurfaceContent returns a composable, which runs here with the caller's composer and no
    // changed flags.
    SurfaceContent(modifier, color, tonalElevation, shape, border, shadowElevation, content)(currentComposer, 0)
}

/** A surface that acts as a button: [onClick] runs on a click while [enabled]. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = LocalColors.current.surface,
    contentColor: Color = LocalColors.current.onSurface,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.() -> Unit,
) {
    // Like the plain surface, plus the interaction source, enabled flag and click handler.
    ClickableSurfaceContent(
        modifier, color, tonalElevation, shape, border, shadowElevation, interactionSource, enabled, onClick, content,
    )(currentComposer, 0)
}

/** The clickable surface in inverted colours: the surface's content colour as background. */
@Composable
fun InvertedSurface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = LocalColors.current.onSurface,
    contentColor: Color = LocalColors.current.surface,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.() -> Unit,
) {
    // Only the colour defaults differ; every argument passes to the clickable Surface unchanged.
    Surface(
        modifier, onClick, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
        interactionSource, content,
    )
}

/** Shape, background, border and shadow of a surface; the stand-in runtime draws none of them. */
fun Modifier.surface(shape: Shape, color: Color, border: BorderStroke?, shadowElevation: Dp): Modifier = this

/**
 * The colour a surface of [color] shows at [elevation]: the theme's surface is tinted with its
 * primary colour, more the higher it is; other colours stay as they are.
 */
fun atElevation(color: Color, elevation: Dp, composer: Composer): Color {
    // Reads the colours provided above this composer, or the light palette outside any provider.
    val colors = composer.consume(LocalColors)
    // Only the theme's own surface colour at a positive elevation is tinted; 0 dp, a negative
    // value or any other colour comes back as given.
    if (color != colors.surface || elevation.value <= 0f) return color
    // The tint share grows with the logarithm of elevation: 1 dp gives (4.5·ln 2 + 2)/100 ≈ 0.051,
    // 3 dp ≈ 0.082 and 6 dp ≈ 0.108.
    val alpha = (4.5f * ln(elevation.value + 1) + 2f) / 100f
    fun mix(shift: Int): Long {
        // Takes the 8-bit channel at this shift from both packed colours; primary is laid over the
        // surface.
        val over = (colors.primary.value ushr shift) and 0xFF
        val under = (color.value ushr shift) and 0xFF
        // The blend is truncated: primary 64 over surface 240 at alpha 0.0824 gives 5.27 + 220.2 =
        // 225.5, stored as 225.
        return ((over * alpha + under * (1 - alpha)).toLong() and 0xFF) shl shift
    }
    // Shifts 48, 40 and 32 are red, green and blue in Compose's packed sRGB form; alpha 0xFF makes
    // the result opaque, and the low 32 bits stay zero as that form needs.
    return Color((0xFFL shl 56) or mix(48) or mix(40) or mix(32))
}
