/*
 * Adapts a login opener to a no-argument callback that discards the opener's result.
 */
package me.melrovex.app.navigation

import kotlin.jvm.internal.Lambda

/** Opens the login screen, through the navigation's [openLogin]. */
class `MobileNavigationKt$addSearch$1$1`(private val openLogin: Function0<Any?>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        openLogin()
    }
}
