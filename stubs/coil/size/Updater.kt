// Stand-in for Compose's Updater.set, which the shrinker parked in this package: applies a value
// to the node being emitted.
@file:JvmName("Updater")

package coil.size

import androidx.compose.runtime.ComposerImpl

@Suppress("UNCHECKED_CAST")
fun set_impl(composer: ComposerImpl, value: Any?, setter: Function2<*, *, *>) {
    (setter as Function2<Any?, Any?, Any?>).invoke(composer.currentNode, value)
}
