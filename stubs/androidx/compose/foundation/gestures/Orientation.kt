// Stand-in for Compose's scroll orientation.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
