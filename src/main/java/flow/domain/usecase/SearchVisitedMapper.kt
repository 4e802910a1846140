package flow.domain.usecase

import coil.request.RequestService

internal class SearchVisitedMapper(private val vtuc: VisitTopicUseCase) {

    /**
     * Requires visitedRepository to be a RequestService; otherwise the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke(list: List<*>) = (vtuc.visitedRepository as RequestService).invoke(list)
}
