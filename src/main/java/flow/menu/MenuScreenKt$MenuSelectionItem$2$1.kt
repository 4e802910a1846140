/*
 * A no-argument callback that, depending on the classId fixed at construction, sets the shared
 * showDropdown state to true or false, or reads its value as a list.
 */
package flow.menu

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class `MenuScreenKt$MenuSelectionItem$2$1` : Lambda<Any?>, Function0<Any?> {

    @JvmField
    val classId: Int

    @JvmField
    val showDropdown: MutableState<*>

    /**
     *  0 — opens the dropdown
     *  1 — invoke(): the list held by the state
     *  else — closes the dropdown */
    constructor(showDropdown: MutableState<*>, classId: Int) : super(0) {
        this.classId = classId
        this.showDropdown = showDropdown
    }

    override fun invoke(): Any? {
        // The cast to MutableState<Any?> lets the wildcard state accept Boolean writes.
        val state = this.showDropdown as MutableState<Any?>
        // Any classId other than 0 or 1, such as 2 or -1, takes the closing branch.
        when (this.classId) {
            0 -> {
                state.value = true
                return Unit
            }

            1 -> return state.value as List<*>

            else -> {
                state.value = false
                return Unit
            }
        }
    }
}
