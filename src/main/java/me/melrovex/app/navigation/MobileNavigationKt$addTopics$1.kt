/*
 * Composes the Topics tab. Class id 0 lays out three titled pages, and ids 1 to 3 draw the
 * bookmarks, favorites and visited lists. Each page is a new instance of this class with its own
 * id and the same click handler, so every list reports its clicks through one callback. A helper
 * resolves Hilt view models for the current navigation entry.
 */
package me.melrovex.app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import coil.util._Logs
import coil.util.createHiltViewModelFactory
import coil.util.viewModel

import flow.designsystem.component.Page
import flow.favorites.FavoritesScreen
import flow.favorites.FavoritesViewModel
import flow.forum.bookmarks.BookmarksScreen
import flow.forum.bookmarks.BookmarksViewModel
import flow.visited.VisitedScreen
import flow.visited.VisitedViewModel

import kotlin.jvm.internal.Lambda

import me.melrovex.app.R

/**
 * The Topics route in compiled form: classId 0 is the route's content, pages of bookmarks,
 * favorites and visited topics; 1, 2 and 3 are those pages. A click on a topic hands its id to
 * [onNestedAction], a click on a bookmark its category's route.
 */
@Suppress("UNCHECKED_CAST")
class `MobileNavigationKt$addTopics$1`(
    private val classId: Int,
    private val onNestedAction: Function1<*, *>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // The composer must be a Composer; the change flags are not read.
        composer as Composer
        // The handler is treated as taking a string, through an unchecked cast.
        val open = onNestedAction as (String) -> Unit
        when (classId) {
            // The pages appear in list order: bookmarks, favorites, visited.
            0 -> _Logs.PagesScreen(
                listOf(
                    Page(null, R.string.forum_pages_bookmarks, page(1, 1843271350)),
                    Page(null, R.string.forum_pages_favorites, page(2, 1843271351)),
                    Page(null, R.string.forum_pages_visited, page(3, 1843271352)),
                ),
                null, null, composer, 0, 6,
            )
            // A bookmark opens its category, by its route in the Forum graph.
            1 -> BookmarksScreen(hiltViewModel(BookmarksViewModel::class.java, composer)) { id -> open("${BottomRoute.Forum.route}/category/$id") }
            // Unlike a bookmark, where id 7 becomes "forum/category/7", favorites and visited pass
            // the topic id unchanged.
            2 -> FavoritesScreen(hiltViewModel(FavoritesViewModel::class.java, composer), open)
            else -> VisitedScreen(hiltViewModel(VisitedViewModel::class.java, composer), open)
        }
    }

    /**
     * Each page wraps a new instance of this class with that page's id and the same handler, so
     * drawing the page runs invoke again with that id.
     */
    private fun page(classId: Int, key: Int) = ComposableLambdaImpl(`MobileNavigationKt$addTopics$1`(classId, onNestedAction), true, key)
}

/** The view model of [modelClass] for the current navigation entry, made by the app's Hilt factory. */
internal fun <T : ViewModel> hiltViewModel(modelClass: Class<T>, composer: Composer): T {
    // Throws IllegalStateException when the composition provides no view-model store owner.
    val owner = checkNotNull(LocalViewModelStoreOwner.getCurrent(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without default creation extras use empty extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // The owner, a factory made for that owner and the extras are passed on, and the result is
    // cast to the requested type.
    @Suppress("UNCHECKED_CAST")
    return viewModel(modelClass, owner, createHiltViewModelFactory(owner, composer), extras, composer) as T
}
