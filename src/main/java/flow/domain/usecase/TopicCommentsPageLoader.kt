/*
 * Loads the comments page for one topic id and page number by casting the service to
 * TopicServiceImpl.
 */
package flow.domain.usecase

import flow.data.api.service.TopicService
import flow.data.impl.service.TopicServiceImpl

class TopicCommentsPageLoader(private val id: String, private val service: TopicService) {
    suspend operator fun invoke(page: Int) =
        (service as TopicServiceImpl).getTopicPage(id, page).commentsPage
}
