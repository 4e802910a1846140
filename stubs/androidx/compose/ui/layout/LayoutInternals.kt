// Stand-in for Compose's layout types that the app's merged code names: size-change modifiers,
// subcomposition, the materializer. Nothing is measured or placed.
package androidx.compose.ui.layout

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

class OnSizeChangedModifier(val onSizeChanged: Function1<*, *>) : Modifier.Element

class SubcomposeLayoutState

/** A modifier that applies [modifier] to the node being emitted (see LayoutKt.modifierMaterializerOf). */
fun modifierMaterializerOf(modifier: Modifier): ComposableLambdaImpl = LayoutKt.modifierMaterializerOf(modifier)
