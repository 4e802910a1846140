package flow.search

import androidx.compose.ui.res.stringResource
import flow.designsystem.component.Text
import flow.models.forum.Category
import flow.models.topic.Author
import me.melrovex.app.R

/**
 * Merged composable lambdas, picked by [classId]. On the search results' filter bar, 16 is the
 * author item's content (the author, or the item's title while there is none) and 17 the
 * categories item's (their names, or the title).
 */
class `SearchScreenKt$Search$1`(
    private val value: Any?,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (classId) {
            16 -> Text(text = (value as Author?)?.name ?: stringResource(R.string.search_filter_author))
            17 -> Text(
                text = (value as List<*>?)?.joinToString { (it as Category).name }
                    ?: stringResource(R.string.search_filter_categories),
            )
        }
        return Unit
    }
}
