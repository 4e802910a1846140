/*
 * A single server call that fetches a topic by its id.
 */
package flow.data.api.service

import flow.models.topic.Topic

interface TopicService {
    /** The topic as the server has it now. */
    suspend fun getTopic(id: String): Topic
}
