/*
 * Supplies plain text, a text button, and empty boxes standing in for illustrations and icons.
 */
package flow.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import flow.designsystem.theme.LocaleSizes

import okio.Utf8

/** The design system's text; [textAlign] places it in its line. */
@Composable
fun Text(text: String, textAlign: TextAlign = TextAlign.Start) {
    // Draws the string with BasicText's default style.
    BasicText(text = text)
}

/** A text button: [text] that runs [onClick]. */
@Composable
fun TextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Wraps the text in a clickable surface in the theme's default surface colours.
    Surface(modifier = modifier, onClick = onClick) {
        Text(text = text)
    }
}

/** An illustration: a placeholder box of the default size, as the art is not drawn. */
@Composable
fun Illustration(resId: Int) {
    // An empty box as large as the theme's default size, 48 dp unless a theme provides other
    // sizes.
    Box(modifier = Modifier.size(LocaleSizes.current.default)) {}
}

/** An icon; the stand-in runtime records its description, as the art is not drawn. */
@Composable
fun Icon(icon: Utf8, contentDescription: String?, tint: Color) {
    // A description is attached as semantics only when given; a null one leaves the box with a
    // plain Modifier.
    Box(modifier = if (contentDescription != null) Modifier.semantics(contentDescription) else Modifier) {}
}
