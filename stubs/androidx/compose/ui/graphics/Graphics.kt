// Stand-in for Compose's graphics types: a colour (packed in the upper 32 bits, as Compose packs
// sRGB colours) and shapes. Nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Color holds only its packed value, with none of Compose's channel accessors or colour space.
 */
data class Color(val value: Long)

interface Shape

val RectangleShape: Shape = object : Shape {}

interface GraphicsLayerScope {
    var alpha: Float
}

/** A drawing layer's properties; nothing is drawn, so the chain stays as it is. */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

/** A bitmap as Compose holds it. */
class ImageBitmap internal constructor(val bitmap: android.graphics.Bitmap)

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
