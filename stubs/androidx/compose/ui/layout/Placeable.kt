// Stand-in for Compose's measured children and measure scope: sizes and places only type-check.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/**
 * width and height are settable fields starting at 0, whereas Compose's come from the measured
 * size.
 */
abstract class Placeable {
    var width: Int = 0
    var height: Int = 0

    abstract class PlacementScope {
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}

        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}

        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) {}

        fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f) {}
    }
}

interface MeasureScope {
    val layoutDirection: LayoutDirection
}
