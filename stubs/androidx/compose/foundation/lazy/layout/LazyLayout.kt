// Stand-in for the lazy layout types that the app's merged code names.
package androidx.compose.foundation.lazy.layout

/**
 * An empty interface here; Compose's declares itemCount and Item.
 */
interface LazyLayoutItemProvider

class LazyLayoutPinnedItemList
