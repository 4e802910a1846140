// Stand-in for the Compose runtime's state: a write that changes the value schedules another
// pass; derived state is computed on each read; remember keeps values by group position.
package androidx.compose.runtime

import kotlin.reflect.KProperty

/**
 * Writes take effect at once on every thread, with no snapshot isolation, and derivedStateOf gives
 * a plain State rather than a DerivedSnapshotState, unlike Compose.
 */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

open class ParcelableSnapshotMutableState<T>(value: T) : MutableState<T> {
    @Volatile
    private var current = value

    override var value: T
        get() = current
        set(value) {
            if (current == value) return
            current = value
            Recomposer.invalidate()
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = ParcelableSnapshotMutableState(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Composable
fun <T> remember(calculation: () -> T): T = (currentComposer as ComposerImpl).cache(false, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    (currentComposer as ComposerImpl).run { cache(changed(key1), calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    (currentComposer as ComposerImpl).run { cache(changed(key1) or changed(key2), calculation) }

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    (currentComposer as ComposerImpl).run { cache(changed(key1) or changed(key2) or changed(key3), calculation) }
