/*
 * An app-bar content lambda for an AnimatedVisibility: it draws a text button labelled with
 * search_title, whose click is built from `TopicScreenKt$TopicContent$1$1` with 5 and onAction.
 */
package flow.topic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import flow.designsystem.component.TextButton
import flow.search.SearchAction
import me.melrovex.app.R

/** App-bar action content, picked by [classId]: 4 is the Search screen's button that opens the search input. */
class FavoriteActionLambda(
    private val dirty: Int,
    private val classId: Int,
    private val onAction: (SearchAction) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The cast is unchecked; because of erasure, onAction passes as a function of Any?.
        @Suppress("UNCHECKED_CAST")
        TextButton(text = stringResource(R.string.search_title), onClick = `TopicScreenKt$TopicContent$1$1`(5, onAction as (Any?) -> Any?))
    }
}
