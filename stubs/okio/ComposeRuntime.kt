// Stand-in for the Compose runtime's invalidApplier, which the shrinker parked in this package.
@file:JvmName("ComposeRuntime")

package okio

fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")
