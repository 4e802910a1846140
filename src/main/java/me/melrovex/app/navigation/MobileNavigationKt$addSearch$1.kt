/*
 * Builds the search graph when it is invoked with a graph builder. It first creates one back
 * action and the result and input openers, and then registers the history, input, result and topic
 * pages and the login flow. All of them route through the same nested controller. The input and
 * result pages hand filters to each other, so a search can be refined and run again.
 */
package me.melrovex.app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.hilt.navigation.compose.hiltViewModel
import flow.login.addLogin
import flow.navigation.NestedNavigationControllerImpl
import flow.navigation.model.NavigationGraphBuilderImpl
import flow.navigation.ui.`MobileNavigationKt$NestedMobileNavigation$1`
import flow.search.SearchViewModel
import flow.search.input.SearchInputScreen
import flow.search.input.SearchInputViewModel
import flow.topic.TopicAddContent
import kotlin.jvm.internal.Lambda
import okhttp3.RequestBody

/**
 * The Search graph: the search history (its start), the search input, the results, a topic and
 * the login, each going back in [controller]; [openTopic] opens a result's topic.
 */
class `MobileNavigationKt$addSearch$1`(
    private val classId: Int,
    private val openLogin: Function0<Any?>,
    private val controller: NestedNavigationControllerImpl,
    private val openTopic: Function1<Any?, Any?>,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(graph: Any?) {
        // The argument must be a graph builder; anything else throws ClassCastException.
        graph as NavigationGraphBuilderImpl
        // One back action, shared by every page of this graph.
        val back = `MobileNavigationKt$NestedMobileNavigation$1`(controller, 7)
        // The result (id 2) and input (id 3) openers build routes in this graph and send the
        // filter in a bundle.
        val openResult = `MobileNavigationKt$addForum$1$2`(graph, controller, 2)
        val openInput = `MobileNavigationKt$addForum$1$2`(graph, controller, 3)
        // true makes the history the start page. Its input button passes null, which the opener
        // turns into a filter with an empty query.
        graph.addDestination(
            graph.buildRoute("search", emptyList(), emptyList()), true, null,
            ComposableLambdaImpl({ _: Composer, _: Int ->
                flow.search.SearchScreen(hiltViewModel<SearchViewModel>(), { openLogin() }, { openInput(null) }, { openResult(it) })
            }, true, 1166546322),
        )
        // A submitted search goes straight to the results through the same result opener.
        graph.addDestination(
            graph.buildRoute("input", emptyList(), emptyList()), false, null,
            ComposableLambdaImpl({ _: Composer, _: Int ->
                SearchInputScreen(hiltViewModel<SearchInputViewModel>(), { back() }, openResult)
            }, true, -1213843437),
        )
        // The results page gets back, the input opener for editing the filter, a topic opener (id
        // 1) in this graph, and the caller's openTopic.
        graph.addDestination(
            graph.buildRoute("result", emptyList(), emptyList()), false, null,
            ComposableLambdaImpl(TopicAddContent(back, openInput, `MobileNavigationKt$addForum$1$2`(graph, controller, 1), openTopic), true, 1578370542),
        )
        // Categories opened from a search topic are routed in the Forum tab's graph, because the
        // category callback is built on a new builder for the Forum route.
        graph.addDestination(
            graph.buildRoute("topic", listOf("id"), emptyList()), false, null,
            ComposableLambdaImpl(
                TopicAddContent(
                    `MobileNavigationKt$addForum$1$2`(NavigationGraphBuilderImpl(BottomRoute.Forum.route), controller, 0),
                    openResult, back, `MobileNavigationKt$addSearch$1$1`(openLogin),
                ),
                true, -104955733,
            ),
        )
        // The login flow gets the same back action as the other pages.
        graph.addLogin { back() }
    }
}
