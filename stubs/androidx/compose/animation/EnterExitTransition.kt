// Stand-in for Compose's enter and exit transitions and the crossfade's alpha layer: nothing
// animates, so a transition only type-checks.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope

class EnterTransition

class ExitTransition

object EnterExitTransitionKt {
    @JvmStatic
    fun `expandVertically$default`(animationSpec: FiniteAnimationSpec<*>?, expandFrom: Alignment.Vertical?, initialHeight: Function1<*, *>?, default: Int) =
        EnterTransition()

    @JvmStatic
    fun `shrinkVertically$default`(animationSpec: FiniteAnimationSpec<*>?, shrinkTowards: Alignment.Vertical?, targetHeight: Function1<*, *>?, default: Int) =
        ExitTransition()
}

/** The crossfade's layer block: sets the layer's alpha from the animated state. */
class `CrossfadeKt$Crossfade$5$1$1$1`(private val alpha: State<Float>, private val classId: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
