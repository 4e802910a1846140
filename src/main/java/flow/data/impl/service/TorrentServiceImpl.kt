/*
 * Fetches one topic with its torrent data from the torrent endpoint, using the current token and
 * converting the reply with toTopic. getTopic in TopicServiceImpl makes the same call.
 */
package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.models.topic.Topic
import flow.network.api.NetworkApi

class TorrentServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
) {
    /** The topic with its torrent as the server has it now. */
    suspend fun getTorrent(id: String): Topic = networkApi.torrent(tokenProvider.getToken(), id).toTopic()
}
