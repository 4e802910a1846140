/*
 * Implements PostponeRatingRequestUseCase by asking the rating repository to postpone the prompt
 * after switching to the default dispatcher.
 */
package flow.domain.usecase

import flow.data.api.repository.RatingRepository
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class PostponeRatingRequestUseCaseImpl(
    private val ratingRepository: RatingRepository,
    private val dispatchers: DispatchersImpl,
) : PostponeRatingRequestUseCase {
    override suspend fun invoke() = withContext(dispatchers.default) {
        ratingRepository.postponeRatingRequest()
    }
}
