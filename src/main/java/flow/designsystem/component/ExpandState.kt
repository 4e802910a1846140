/*
 * Keeps an expanded flag in snapshot-backed mutable state. Every read and write of expanded goes
 * through that state's value.
 */
package flow.designsystem.component

import androidx.compose.runtime.ParcelableSnapshotMutableState

import coil.size._Sizes

class ExpandState(
    expanded: Boolean,
) {
    private val expandedDelegate: ParcelableSnapshotMutableState<Boolean> = _Sizes.`mutableStateOf$default`(expanded)

    var expanded: Boolean
        get() = expandedDelegate.value
        set(value) {
            expandedDelegate.value = value
        }
}
