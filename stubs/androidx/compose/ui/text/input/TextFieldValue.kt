// Stand-in for Compose's TextFieldValue: the text of a text field and its selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The default cursor sits at the end of the text, while Compose's default selection is
 * TextRange.Zero.
 */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length, text.length)) {
    val annotatedString: AnnotatedString get() = AnnotatedString(text)

    fun copy(annotatedString: AnnotatedString, selection: TextRange): TextFieldValue = TextFieldValue(annotatedString.text, selection)
}
