// Stand-in for Compose's layout holders: a measure policy is a marker (nothing is measured), and
// a modifier is materialized by recording its semantics on the node being emitted.
package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/**
 * SubcomposeLayout's body is empty, so nothing is subcomposed. onGloballyPositioned drops its
 * callback, which Compose calls after placement.
 */
interface MeasurePolicy

object LayoutKt {
    @JvmStatic
    fun modifierMaterializerOf(modifier: Modifier): ComposableLambdaImpl =
        ComposableLambdaImpl({ _: SkippableUpdater, composer: ComposerImpl, _: Int ->
            composer.currentNode.apply(modifier)
        }, true, -1586257396)

    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier = modifier

    @JvmStatic
    fun SubcomposeLayout(state: SubcomposeLayoutState?, modifier: Modifier?, measurePolicy: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {}
}
