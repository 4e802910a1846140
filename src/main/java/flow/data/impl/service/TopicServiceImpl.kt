package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.data.api.service.TopicService
import flow.models.topic.Topic
import flow.network.api.NetworkApi

class TopicServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
) : TopicService {
    override suspend fun getTopic(id: String): Topic = networkApi.torrent(tokenProvider.getToken(), id).toTopic()
}
