// Stand-in for androidx.compose.ui.unit.LayoutDirection: the direction a layout reads in.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
