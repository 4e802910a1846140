// Stand-in for Compose's modifier-node chain: nodes link to parent, child and delegate.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class DelegatingNode : Modifier.Node() {
    var delegate: Modifier.Node? = null
}

class NodeChain {
    val head: Modifier.Node = object : Modifier.Node() {}
    val tail: Modifier.Node = head
}
