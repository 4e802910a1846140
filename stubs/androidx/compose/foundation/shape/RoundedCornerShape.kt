// Stand-in for Compose's rounded corner shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A data class over one Dp; Compose builds it from four corner sizes.
 */
data class RoundedCornerShape(val size: Dp) : Shape
