// Stand-in for Compose's clickable and border: a clickable node records its handler and whether
// it is enabled; indication and interactions only type-check.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsElement

interface Indication {
    fun rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance = object : IndicationInstance {}
}

interface IndicationInstance

object NoIndication : Indication

/** Draws an indication; nothing is drawn in the stand-in runtime. */
class IndicationModifier(val indicationInstance: IndicationInstance) : Modifier.Element

class BorderStroke

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(object : SemanticsElement() {
    // The role is dropped as well. Compose's clickable also adds it to the node's semantics.
    override fun applyTo(node: LayoutNode) {
        node.onClick = onClick
        node.enabled = enabled
    }
})
