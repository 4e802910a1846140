/*
 * Lays out one status fact as a tinted icon followed by its text. contentDescription gives the
 * icon its accessibility label.
 */
package flow.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import flow.designsystem.component.Icon
import flow.designsystem.component.Text

import okio.Utf8

/** A status line: an icon in [tint], described by [contentDescription], then [text]. */
@Composable
fun StatusItemWithIcon(icon: Utf8, contentDescription: String, text: String, tint: Color) {
    Row {
        Icon(icon = icon, contentDescription = contentDescription, tint = tint)
        Text(text = text)
    }
}
