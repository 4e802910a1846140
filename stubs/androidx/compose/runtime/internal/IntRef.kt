// Stand-in for the Compose runtime's mutable int holder.
package androidx.compose.runtime.internal

class IntRef(var element: Int = 0)
