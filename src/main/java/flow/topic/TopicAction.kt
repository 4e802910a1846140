/*
 * Events from the topic screen, each a single object except PageClick, which carries the page to
 * show.
 */
package flow.topic

/** What the user does on the topic page. */
sealed interface TopicAction {
    data object RetryClick : TopicAction

    data object FavoriteClick : TopicAction

    data object BackClick : TopicAction

    data object ShareClick : TopicAction

    /** Show page [page] (from 1) of the posts. */
    data class PageClick(val page: Int) : TopicAction

    data object MagnetClick : TopicAction

    data object DownloadClick : TopicAction

    data object CategoryClick : TopicAction
}
