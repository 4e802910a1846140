package flow.domain.usecase

import flow.data.api.repository.RatingRepository
import flow.dispatchers.impl.DispatchersImpl

class DisableRatingRequestUseCaseImpl(
    private val ratingRepository: RatingRepository,
    private val dispatchers: DispatchersImpl,
)
