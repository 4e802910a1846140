/*
 * Maps a loaded page list through the use case's visitedRepository, cast to RequestService.
 */
package flow.domain.usecase

import coil.request.RequestService

internal class SearchVisitedMapper(private val searchPaging: VisitTopicUseCase) {

    suspend operator fun invoke(list: List<*>) = (searchPaging.visitedRepository as RequestService).invoke(list)
}
