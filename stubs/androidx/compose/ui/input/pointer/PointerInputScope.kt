// Stand-in for Compose's pointer input scope.
package androidx.compose.ui.input.pointer

/**
 * Has none of Compose's members, such as awaitPointerEventScope.
 */
interface PointerInputScope
