/*
 * Turns off future rating prompts through the rating repository, switching to the default
 * dispatcher first.
 */
package flow.domain.usecase

import flow.data.api.repository.RatingRepository
import flow.dispatchers.impl.DispatchersImpl
import kotlinx.coroutines.withContext

class DisableRatingRequestUseCaseImpl(
    private val ratingRepository: RatingRepository,
    private val dispatchers: DispatchersImpl,
) {
    suspend operator fun invoke() = withContext(dispatchers.default) {
        ratingRepository.disableRatingRequest()
    }
}
