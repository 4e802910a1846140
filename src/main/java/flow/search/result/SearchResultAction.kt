/*
 * Events of the results screen. Each Set action carries one filter field. FilterBar sends
 * SetAuthor(null) when the author callback gets null, and SetCategories(null) when removing the
 * last category empties the list.
 */
package flow.search.result

import flow.models.forum.Category
import flow.models.search.Order
import flow.models.search.Period
import flow.models.search.Sort
import flow.models.topic.Author
import flow.models.topic.TopicModel

sealed interface SearchResultAction {
    data object BackClick : SearchResultAction

    data object SearchClick : SearchResultAction

    data object ExpandAppBarClick : SearchResultAction

    data object ListBottomReached : SearchResultAction

    data object RetryClick : SearchResultAction

    data class SetSort(val sort: Sort) : SearchResultAction

    data class SetOrder(val order: Order) : SearchResultAction

    data class SetPeriod(val period: Period) : SearchResultAction

    data class SetAuthor(val author: Author?) : SearchResultAction

    data class SetCategories(val categories: List<Category>?) : SearchResultAction

    data class TopicClick(val topicModel: TopicModel) : SearchResultAction

    data class FavoriteClick(val topicModel: TopicModel) : SearchResultAction
}
