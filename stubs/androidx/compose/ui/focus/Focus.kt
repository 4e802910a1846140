// Stand-in for Compose's focus system: there is no focus here; requests succeed without effect.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/**
 * onFocusChanged drops its callback, so it never runs. Committing or cancelling a transaction only
 * clears ongoingTransaction and restores no focus state, as Compose's would.
 */
class FocusTargetNode : Modifier.Node()

class FocusTransactionManager {
    var ongoingTransaction = false

    companion object {
        @JvmStatic
        fun `_access$cancelTransaction`(manager: FocusTransactionManager) {
            manager.ongoingTransaction = false
        }

        @JvmStatic
        fun `_access$commitTransaction`(manager: FocusTransactionManager) {
            manager.ongoingTransaction = false
        }
    }
}

class FocusOwnerImpl {
    val focusTransactionManager = FocusTransactionManager()
}

enum class CustomDestinationResult { None, Cancelled, Redirected, RedirectCancelled }

object FocusModifierKt {
    @JvmStatic
    fun performCustomRequestFocus_Mxy_nc0(node: FocusTargetNode, direction: Int): CustomDestinationResult =
        CustomDestinationResult.None

    @JvmStatic
    fun performRequestFocus(node: FocusTargetNode): Boolean = true

    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier = modifier
}
