// Stand-in for Compose's geometry Size.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float) {
    companion object {
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}
