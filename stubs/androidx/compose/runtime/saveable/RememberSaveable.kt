// Stand-in for Compose's saveable state: rememberSaveable keeps its value, through its saver, in
// the registry that LocalSaveableStateRegistry provides (a navigation entry's) when its group leaves
// the composition, and the same place (compound key) restores it when it composes again.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Values enter this map only when their group is forgotten, keyed by the Int compound hash.
 * Compose saves through a SaveableStateRegistry with string keys, and also saves when instance
 * state is saved.
 */
val LocalSaveableStateRegistry = staticCompositionLocalOf<MutableMap<Int, Any>?> { null }

@Composable
fun <T : Any, S : Any> rememberSaveable(saver: Saver<T, S>, init: () -> T): T {
    val composer = currentComposer as ComposerImpl
    val registry = composer.consume(LocalSaveableStateRegistry)
    val key = composer.compoundKeyHash
    return remember {
        @Suppress("UNCHECKED_CAST")
        val value = registry?.remove(key)?.let { saver.restore(it as S) } ?: init()
        object : RememberObserver {
            val value = value

            override fun onRemembered() {}

            override fun onForgotten() {
                saver.save(value)?.let { registry?.put(key, it) }
            }
        }
    }.value
}
