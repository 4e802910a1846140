/*
 * Registers a category page and a topic page in a navigation graph. Both are keyed by an "id"
 * argument, and both use the caller's animations. The category screen forwards back, sub-category
 * and topic clicks to the given callbacks. The topic page gets the category and search openers,
 * back, and a login opener.
 */
package me.melrovex.app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.hilt.navigation.compose.hiltViewModel
import flow.forum.category.CategoryScreen
import flow.forum.category.CategoryViewModel
import flow.navigation.model.NavigationAnimations
import flow.navigation.model.NavigationGraphBuilderImpl
import flow.navigation.ui.`MobileNavigationKt$NestedMobileNavigation$1`
import flow.topic.TopicAddContent

/**
 * Adds a category page (its sub-categories open through [openCategory], its topics through
 * [openTopic]) and a topic page under this graph, which opens the login through [openLogin] and
 * search results through [openSearch]. [deepLinks] are not used by the stand-in navigation.
 */
fun NavigationGraphBuilderImpl.addCategory(
    back: `MobileNavigationKt$NestedMobileNavigation$1`,
    openCategory: `MobileNavigationKt$addForum$1$2`,
    openLogin: Function0<Any?>,
    openSearch: Function1<Any?, Any?>,
    openTopic: Function1<Any?, Any?>,
    deepLinks: List<*>,
    animations: NavigationAnimations?,
) {
    // The false flag is passed here as it is for every page except the search history, which the
    // search graph registers with true.
    addDestination(
        buildRoute("category", listOf("id"), emptyList()), false, animations,
        ComposableLambdaImpl({ _: Composer, _: Int ->
            CategoryScreen(hiltViewModel<CategoryViewModel>(), { back() }, { openCategory(it) }, { openTopic(it) })
        }, true, -1398340541),
    )
    // The no-argument login opener is wrapped so that the topic content can call it as a plain
    // callback.
    addDestination(
        buildRoute("topic", listOf("id"), emptyList()), false, animations,
        ComposableLambdaImpl(
            TopicAddContent(openCategory, openSearch as `MobileNavigationKt$addForum$1$2`, back, `MobileNavigationKt$addSearch$1$1`(openLogin)),
            true, -104955733,
        ),
    )
}
