/*
 * The screen shows loading text for Initial, a notice for Empty and a keyed list for Content,
 * unless the refresh failed.
 */
package flow.search.result

import flow.models.topic.TopicModel

/** The results list: not loaded yet, nothing found, or the topics of the pages loaded. */
sealed interface SearchResultContent {
    data object Initial : SearchResultContent

    data object Empty : SearchResultContent

    data class Content(val topics: List<TopicModel>) : SearchResultContent
}
