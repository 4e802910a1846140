// Stand-in for Compose's Dp: a length in density-independent pixels.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

/** A position in whole pixels, packed. */
data class IntOffset(val packedValue: Long)

/** Pixels per dp; the stand-in has one per dp. */
class Density(val density: Float = 1f) {
    fun toDp_u2uoSUM(px: Int): Dp = Dp(px / density)
}
