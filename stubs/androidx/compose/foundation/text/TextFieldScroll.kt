// Stand-in for Compose's text-field scrolling internals: the scroller keeps an offset that stays 0
// here, as nothing is laid out.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope

class TextLayoutResultProxy(val value: Any?)

class TextFieldScrollerPosition {
    var offset: Float = 0f

    fun update(orientation: Orientation, cursorRect: Any?, containerSize: Int, textFieldSize: Int) {}
}

class HorizontalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: Any?,
    val textLayoutResultProvider: () -> TextLayoutResultProxy?,
)

class VerticalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: Any?,
    val textLayoutResultProvider: () -> TextLayoutResultProxy?,
)

/**
 * Always null here; Compose computes the cursor's rectangle from the text layout.
 */
fun MeasureScope.getCursorRectInScroller(
    cursorOffset: Int, transformedText: Any?, textLayoutResult: Any?, rtl: Boolean, textFieldWidth: Int,
): Any? = null
