/*
 * Draws the forum tree screen with a view model resolved for the current navigation entry.
 * Category clicks go to a navigation callback with class id 0 that uses the same graph and
 * controller, so each click opens that category's route.
 */
package me.melrovex.app.navigation

import androidx.compose.runtime.Composer

import flow.forum.ForumScreen
import flow.forum.ForumViewModel
import flow.navigation.NavigationController
import flow.navigation.model.NavigationGraphBuilderImpl

import kotlin.jvm.internal.Lambda

/**
 * The "forums" destination's content in compiled form: the forum tree on the entry's view model;
 * opening a category navigates to it in [controller].
 */
class `MobileNavigationKt$addForum$1$3`(
    private val builder: NavigationGraphBuilderImpl,
    private val controller: NavigationController,
    private val classId: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // A new callback is built on each call. The unchecked cast lets the one-argument callback
        // serve as the screen's string handler.
        @Suppress("UNCHECKED_CAST")
        val openCategory = `MobileNavigationKt$addForum$1$2`(builder, controller, 0) as (String) -> Unit
        ForumScreen(hiltViewModel(ForumViewModel::class.java, composer as Composer), openCategory)
    }
}
