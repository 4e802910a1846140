// Stand-in for Compose's layout types that the app's merged code names: placeables and their
// placement scope, measure scopes, size-change and positioning modifiers, subcomposition. Nothing
// is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

abstract class Placeable {
    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}

        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) {}

        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}

        fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f) {}
    }
}

interface MeasureScope {
    val layoutDirection: LayoutDirection
}

class OnSizeChangedModifier(val onSizeChanged: Function1<*, *>) : Modifier.Element

class SubcomposeLayoutState

/** A modifier that applies [modifier] to the node being emitted (see LayoutKt.modifierMaterializerOf). */
fun modifierMaterializerOf(modifier: Modifier): ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(modifier)
