// Stand-in for Compose's scroll scope: scrolling by a distance, which gives what it consumed.
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
