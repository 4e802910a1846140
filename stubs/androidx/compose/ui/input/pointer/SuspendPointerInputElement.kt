// Stand-in for Compose's pointer input modifier: there are no pointer events in the stand-in
// runtime, so the handler never runs.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

class SuspendPointerInputElement(val key1: Any?, val key2: Any?, val pointerInputHandler: Any?, val mask: Int) : Modifier.Element
