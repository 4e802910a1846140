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
