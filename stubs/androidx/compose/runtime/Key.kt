// Stand-in for the Compose runtime's key: [block] runs in a group of its own, found again by
// [keys], so what it remembers stays with those keys.
package androidx.compose.runtime

/**
 * Keys are matched only through their combined hash, so key lists with equal contentHashCode share
 * a group; Compose also compares the keys themselves.
 */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer as ComposerImpl
    composer.startGroup(keys.contentHashCode())
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}
