/*
 * Turns a click into a no-argument function that sends one fixed action object to onAction, with
 * classId choosing the action. The actions span topic, rating, search, search input, search result
 * and category selection screens. A single onAction typed (Any?) -> Any? therefore has to accept
 * all of them.
 */
package flow.topic

import flow.rating.RatingAction
import flow.search.SearchAction
import flow.search.input.SearchInputAction
import flow.search.result.SearchResultAction
import flow.search.result.categories.CategorySelectionAction
import flow.search.result.categories.`CategorySelectionAction$RetryClick`

import kotlin.jvm.internal.Lambda

/** Several click callbacks merged into one class; [classId] selects the action sent to [onAction]. */
class `TopicScreenKt$TopicContent$1$1`(
    @JvmField val classId: Int,
    @JvmField val onAction: Function1<Any?, Any?>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Several ids send the same action. Ids 0, 20 and 21 send TopicAction.RetryClick, ids 18, 19
     * and 22 send TopicAction.BackClick, and ids 13 and 14 both send
     * SearchResultAction.RetryClick.
     */
    override fun invoke() {
        val onAction = onAction
        when (classId) {
            0 -> {
                onAction(TopicAction.RetryClick)
            }

            1 -> {
                onAction(RatingAction.RatingClick)
            }

            2 -> {
                onAction(RatingAction.NeverAskAgainClick)
            }

            3 -> {
                onAction(RatingAction.AskLaterClick)
            }

            4 -> {
                onAction(SearchAction.LoginClick)
            }

            5 -> {
                onAction(SearchAction.SearchActionClick)
            }

            6 -> {
                onAction(SearchInputAction.ClearInputClick)
            }

            7 -> {
                onAction(SearchInputAction.SubmitClick)
            }

            8 -> {
                onAction(SearchInputAction.BackClick)
            }

            9 -> {
                onAction(SearchResultAction.BackClick)
            }

            10 -> {
                onAction(SearchResultAction.SearchClick)
            }

            11 -> {
                onAction(SearchResultAction.ExpandAppBarClick)
            }

            12 -> {
                onAction(SearchResultAction.ListBottomReached)
            }

            13 -> {
                onAction(SearchResultAction.RetryClick)
            }

            14 -> {
                onAction(SearchResultAction.RetryClick)
            }

            15 -> {
                // Id 15 sends null, so the receiving onAction has to tolerate a null action.
                onAction(null)
            }

            16 -> {
                onAction(`CategorySelectionAction$RetryClick`.INSTANCE)
            }

            17 -> {
                onAction(TopicAction.FavoriteClick)
            }

            18 -> {
                onAction(TopicAction.BackClick)
            }

            19 -> {
                onAction(TopicAction.BackClick)
            }

            20 -> {
                onAction(TopicAction.RetryClick)
            }

            21 -> {
                onAction(TopicAction.RetryClick)
            }

            22 -> {
                onAction(TopicAction.BackClick)
            }

            else -> {
                // Any id outside 0 to 22, including a negative one, sends TopicAction.ShareClick.
                onAction(TopicAction.ShareClick)
            }
        }
    }
}
