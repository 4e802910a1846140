/*
 * One function object stands in for several small composable bodies. The constructor stores a
 * payload and an id, and invoke switches on the id, casting the payload to what that body needs.
 */
package flow.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import coil.util._Logs
import flow.designsystem.component.Text
import flow.models.forum.Category
import flow.models.forum.ForumCategory
import flow.models.topic.Author
import me.melrovex.app.R

/**
 * Merged composable lambdas, picked by [classId]. On the search results' filter bar, 16 is the
 * author item's content (the author, or the item's title while there is none) and 17 the
 * categories item's (their names, or the title). 9 is a forum category's child row (its name), 13
 * the menu's account header (a login click goes to the menu's action in [value]), and 3 gives the
 * crossfade's animation spec in [value] for any transition segment.
 */
class `SearchScreenKt$Search$1`(
    private val value: Any?,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            // Id 3 only hands back the stored value; every drawing id returns Unit, as does any id
            // not listed.
            3 -> return value
            9 -> Text(text = (value as ForumCategory).name)
            13 -> _Logs.AccountItem(null, null, value as Function0<*>, composer as Composer, 0, 3)
            16 -> Text(text = (value as Author?)?.name ?: stringResource(R.string.search_filter_author))
            // A null list shows the title, but an empty list joins to an empty string and shows no
            // text.
            17 -> Text(
                text = (value as List<*>?)?.joinToString { (it as Category).name }
                    ?: stringResource(R.string.search_filter_categories),
            )
        }
        return Unit
    }
}
