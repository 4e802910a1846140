/*
 * Combines the repository's availability flag with three usage flows into one yes-or-no rating
 * decision.
 */
package flow.domain.usecase

import flow.data.api.repository.RatingRepository
import flow.main.MappedFlow
import io.ktor.events.Events
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

/**
 * The VisitTopicUseCase call is a suspend call returning Any?, so flow { emitAll } defers it to
 * collection and casts its result to a flow. A usage value counts only when it equals true, so
 * null counts as no. Nothing is emitted until all four flows have emitted once.
 */
class ObserveRatingRequestUseCaseImpl(
    private val observeSearchHistoryUseCase: VisitTopicUseCase,
    private val observeVisitedUseCase: `Node$OuterHtmlVisitor`,
    private val observeBookmarksUseCase: Events,
    private val ratingRepository: RatingRepository,
) : ObserveRatingRequestUseCase {
    /**
     * Asks when the repository allows it and the user has used the app: mapping 14 tells enough
     * search history, 15 enough visited topics, 16 enough bookmarks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<Boolean> = combine(
        ratingRepository.observeRatingRequestAvailable(),
        MappedFlow(flow { emitAll(observeSearchHistoryUseCase() as Flow<Any?>) }, 14),
        MappedFlow(observeVisitedUseCase(), 15),
        MappedFlow(observeBookmarksUseCase(), 16),
    ) { available, searched, visited, bookmarked ->
        available && (searched == true || visited == true || bookmarked == true)
    }
}
