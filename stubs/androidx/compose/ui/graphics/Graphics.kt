// Stand-in for Compose's graphics types: a colour (packed in the upper 32 bits, as Compose packs
// sRGB colours) and shapes. Nothing is drawn.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    /** The colour as an Android ARGB int. */
    fun toArgb(): Int = (value ushr 32).toInt()
}

interface Shape

val RectangleShape: Shape = object : Shape {}
