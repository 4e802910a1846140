// Stand-in for Material 3's theme values and text: the styles and colours only type-check; the text
// is recorded as the design system's text is.
package androidx.compose.material3

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class Typography(val labelMedium: TextStyle = TextStyle(0L, 12L, null, null, null, 0L, null, 0, 16L, 0))

class ColorScheme(val primary: Color = Color(0xFF3F51B5), val colors: LongArray = LongArray(0))

/**
 * Fixed objects, not read from composition locals as Compose's are, so an enclosing theme changes
 * nothing.
 */
object MaterialTheme {
    val typography = Typography()
    val colorScheme = ColorScheme()
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color(0), style: TextStyle? = null) {
    BasicText(text = text, modifier = modifier)
}
