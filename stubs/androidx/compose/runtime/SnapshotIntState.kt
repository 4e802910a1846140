// Stand-in for Compose's int state and derived states.
package androidx.compose.runtime

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

private class SnapshotMutableIntState(value: Int) : ParcelableSnapshotMutableState<Int>(value), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) { value = v }
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntState(value)

interface DerivedSnapshotState<T> : State<T>
