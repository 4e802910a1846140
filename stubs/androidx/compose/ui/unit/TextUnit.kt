// Stand-in for Compose's sp unit: a text size held as the plain number that TextStyle keeps.
package androidx.compose.ui.unit

val Int.sp: Long get() = toLong()
