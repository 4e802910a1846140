// Stand-in for Material 3's dropdown item padding, as the app's merged code reads it.
package androidx.compose.material3

import androidx.compose.ui.unit.Dp

@JvmField
val DropdownMenuItemHorizontalPadding = Dp(12f)
