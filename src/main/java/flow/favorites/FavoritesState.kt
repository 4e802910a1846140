/*
 * The favorites screen's states: not loaded yet, loaded but empty, or the loaded items.
 */
package flow.favorites

sealed interface FavoritesState {
    data object Initial : FavoritesState

    data object Empty : FavoritesState

    data class FavoritesList(val items: List<Any?>) : FavoritesState
}
