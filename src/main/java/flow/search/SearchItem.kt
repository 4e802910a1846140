/*
 * Draws one saved search as a clickable surface with the query line always present and the
 * categories and author lines only when the filter sets them; the second overload forwards to the
 * first.
 */
package flow.search

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.models.search.Search
import me.melrovex.app.R

// Apart from SearchScreen.kt, so that its lambdas take no name of the merged SearchScreenKt$Search$1.

/** A search's query and its filter's choices; a click opens its results. */
@Composable
fun Search(search: Search, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(modifier = modifier, onClick = onClick) {
        Column {
            Text(text = search.filter.query ?: stringResource(R.string.search_any_query))
            // A null list adds no line; categories named Books and Music read "Books, Music",
            // joined with the default separator.
            search.filter.categories?.let { categories -> Text(text = categories.joinToString { it.name }) }
            search.filter.author?.let { Text(text = it.name) }
        }
    }
}

fun Search(search: Search, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    Search(search, modifier ?: Modifier, onClick)
