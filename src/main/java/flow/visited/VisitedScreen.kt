/*
 * Connects VisitedList to its view model, passing MenuScreenHandler, built with the view model and
 * 17, as the row action callback.
 */
package flow.visited

import androidx.compose.runtime.Composable

import flow.menu.MenuScreenHandler

/** The visited page; a click on a topic opens it through [openTopic]. */
@Composable
fun VisitedScreen(viewModel: VisitedViewModel, openTopic: (String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    VisitedList(viewModel, openTopic, MenuScreenHandler(viewModel, 17) as (VisitedAction) -> Unit)
}
