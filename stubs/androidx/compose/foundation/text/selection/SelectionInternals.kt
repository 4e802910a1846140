// Stand-in for Compose's text selection internals that the app's merged code reads (the prepared
// selection of a key command, the selection manager, the magnifier's animation values).
package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverterImpl
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class TextPreparedSelectionState {
    var cachedX: Float? = null
}

class TextFieldPreparedSelection(
    val currentValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layoutResultProxy: TextLayoutResultProxy?,
    val state: TextPreparedSelectionState,
) {
    val selection = currentValue.selection
    val annotatedString = currentValue.annotatedString
}

class TextFieldSelectionManager

object SelectionMagnifierKt {
    @JvmField
    val UnspecifiedAnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)

    /**
     * Both directions give fixed values (a zero vector, and Offset(0L)) whatever comes in, whereas
     * Compose's converter carries the offset's coordinates and maps an unspecified offset to NaN.
     */
    @JvmField
    val UnspecifiedSafeOffsetVectorConverter = TwoWayConverterImpl(
        { AnimationVector2D(0f, 0f) },
        { Offset(0L) },
    )

    @JvmField
    val OffsetDisplacementThreshold = 0L
}

/** The magnifier's animation toward its target; the stand-in animates nothing. */
class `SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1`(
    val targetValue: State<*>,
    val animatable: Animatable<*, *>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
