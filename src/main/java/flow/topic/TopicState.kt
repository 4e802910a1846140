package flow.topic

import flow.domain.model.LoadStates
import flow.domain.model.PagingData
import flow.models.topic.Post

/** The topic page: the topic once loaded, its favorite mark, the posts loaded and the download. */
data class TopicState(
    val topicContent: TopicContent? = null,
    val favoriteState: TopicFavoriteState = TopicFavoriteState(false),
    val posts: PagingData<Post> = PagingData(emptyList(), 0, 0, LoadStates.Initial),
    val remoteAsset: DownloadState = DownloadState.Initial,
)
