/*
 * Wires FavoritesList to its view model, sending actions to a MenuScreenHandler built from the
 * view model and 5.
 */
package flow.favorites

import androidx.compose.runtime.Composable

import flow.menu.MenuScreenHandler

/** The favorites page; a click on a topic opens it through [openTopic]. */
@Composable
fun FavoritesScreen(viewModel: FavoritesViewModel, openTopic: (String) -> Unit) {
    // The function type's parameter is unchecked at run time; only the Function1 part of the cast
    // is verified.
    @Suppress("UNCHECKED_CAST")
    FavoritesList(viewModel, openTopic, MenuScreenHandler(viewModel, 5) as (FavoritesAction) -> Unit)
}
