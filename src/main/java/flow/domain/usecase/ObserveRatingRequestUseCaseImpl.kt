package flow.domain.usecase

import flow.data.api.repository.RatingRepository
import io.ktor.events.Events
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

class ObserveRatingRequestUseCaseImpl(
    private val visitTopicUseCase: VisitTopicUseCase,
    private val nodeOuterHtmlVisitor: `Node$OuterHtmlVisitor`,
    private val events: Events,
    private val ratingRepository: RatingRepository,
) : ObserveRatingRequestUseCase
