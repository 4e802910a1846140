/*
 * Contract for postponing the rating prompt as a suspending call.
 */
package flow.domain.usecase

interface PostponeRatingRequestUseCase {
    suspend operator fun invoke()
}
