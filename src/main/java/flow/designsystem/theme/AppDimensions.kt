/*
 * Defines the theme's spacing, size, shape and elevation steps; every field has a default, so each
 * class can be built with no arguments, as FlowTheme and the locals' defaults do.
 */
package flow.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps used for paddings and gaps. */
class AppSpaces(
    val zero: Dp = 0.dp,
    val small: Dp = 4.dp,
    val mediumSmall: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val mediumLarge: Dp = 16.dp,
    val large: Dp = 24.dp,
)

/** Component sizes; default is the height of a list row or a page cell. */
class AppSizes(
    val default: Dp = 48.dp,
    val medium: Dp = 40.dp,
)

/**
 * Corner shapes: small rounds corners by 8 dp, large by 16 dp.
 */
class AppShapes(
    val small: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(16.dp),
)

/** Elevations in dp, as plain values. */
class AppElevations(
    val zero: Float = 0f,
    val medium: Float = 3f,
    val large: Float = 6f,
    val small: Float = 1f,
)
