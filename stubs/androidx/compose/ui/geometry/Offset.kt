// Stand-in for Compose's Offset: a position, packed as Compose packs it.
package androidx.compose.ui.geometry

/**
 * Has no x or y, unlike Compose's Offset.
 */
data class Offset(val packedValue: Long)
