// Stand-in for Compose's text styles: the values a style holds; nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

data class TextStyle(
    val color: Long,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: Any?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: Any?,
    val flags: Int,
    val lineHeight: Long,
    val defaults: Int,
)

/** A span's style: the font values that the app's typeface span reads. */
class SpanStyle(
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    val fontSynthesis: androidx.compose.ui.text.font.FontSynthesis? = null,
)

/** A text with its styles; the stand-in keeps the text. */
data class AnnotatedString(val text: String)

/** A selection or cursor in a text, from [start] to [end]. */
data class TextRange(val start: Int, val end: Int) {
    companion object {
        val Zero = TextRange(0, 0)
    }
}
