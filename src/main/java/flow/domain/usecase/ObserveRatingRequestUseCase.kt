/*
 * Contract for a flow telling whether a rating prompt is due.
 */
package flow.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveRatingRequestUseCase {
    /** Whether to ask the user for a rating now. */
    operator fun invoke(): Flow<Boolean>
}
