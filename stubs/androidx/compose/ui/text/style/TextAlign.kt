// Stand-in for Compose's text alignment.
package androidx.compose.ui.text.style

/**
 * Only Start, Center and End exist here; Compose also has Left, Right, Justify and Unspecified.
 */
enum class TextAlign { Start, Center, End }
