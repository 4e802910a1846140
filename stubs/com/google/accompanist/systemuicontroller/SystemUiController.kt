// Stand-in for Accompanist's system UI controller: the window's insets controller, when it has one.
package com.google.accompanist.systemuicontroller

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Lacks Accompanist's bar color setters.
 */
interface SystemUiController

class AndroidSystemUiController(view: View, window: Window?) : SystemUiController {
    val windowInsetsController: WindowInsetsControllerCompat? = window?.let { WindowInsetsControllerCompat(it) }
}
