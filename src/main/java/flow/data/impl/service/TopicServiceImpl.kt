/*
 * Loads a topic, either alone or with one page of its posts, and converts the post DTO tree into
 * the app's Content tree. Each PostElementDto becomes the matching PostContent node. Every child
 * list is folded back into a single Content by List.toContent, which recurses through the element
 * mapping. Topic pages can be read without a signed-in user, while getTopic needs a token.
 */
package flow.data.impl.service

import flow.auth.api.TokenProvider
import flow.data.api.service.TopicService
import flow.models.Page
import flow.models.topic.Author
import flow.models.topic.`ColorValue$Hex`
import flow.models.topic.`ColorValue$Name`
import flow.models.topic.Content
import flow.models.topic.ContentColumn
import flow.models.topic.Post
import flow.models.topic.`PostContent$Align`
import flow.models.topic.`PostContent$Bold`
import flow.models.topic.`PostContent$Box`
import flow.models.topic.`PostContent$Code`
import flow.models.topic.`PostContent$Color`
import flow.models.topic.`PostContent$Crossed`
import flow.models.topic.`PostContent$Divider`
import flow.models.topic.`PostContent$Image`
import flow.models.topic.`PostContent$Italic`
import flow.models.topic.`PostContent$Link`
import flow.models.topic.`PostContent$PostList`
import flow.models.topic.`PostContent$Quote`
import flow.models.topic.`PostContent$Size`
import flow.models.topic.`PostContent$Spacer`
import flow.models.topic.`PostContent$Spoiler`
import flow.models.topic.`PostContent$Underscore`
import flow.models.topic.Text
import flow.models.topic.TextAlignment
import flow.models.topic.TopicPage
import flow.models.topic.Topic
import flow.network.api.NetworkApi
import flow.network.api.UnauthorizedException
import flow.network.dto.topic.Align
import flow.network.dto.topic.Bold
import flow.network.dto.topic.Box
import flow.network.dto.topic.Code
import flow.network.dto.topic.Color
import flow.network.dto.topic.Crossed
import flow.network.dto.topic.Divider
import flow.network.dto.topic.Image
import flow.network.dto.topic.ImageAligned
import flow.network.dto.topic.Italic
import flow.network.dto.topic.Link
import flow.network.dto.topic.PostDto
import flow.network.dto.topic.PostElementDto
import flow.network.dto.topic.Quote
import flow.network.dto.topic.Size
import flow.network.dto.topic.Spacer
import flow.network.dto.topic.Spoiler
import flow.network.dto.topic.UList
import flow.network.dto.topic.Underscore

class TopicServiceImpl(
    private val networkApi: NetworkApi,
    private val tokenProvider: TokenProvider,
) : TopicService {
    /**
     * Uses the torrent endpoint and catches nothing, so a getToken failure reaches the caller,
     * unlike in getTopicPage.
     */
    override suspend fun getTopic(id: String): Topic = networkApi.torrent(tokenProvider.getToken(), id).toTopic()

    /** The topic and page n of its posts, asked with the signed-in token when there is one. */
    suspend fun getTopicPage(id: String, page: Int): TopicPage {
        // Only UnauthorizedException is caught, and it becomes a null token, so a signed-out user
        // still gets the page. Any other error propagates.
        val token = try {
            tokenProvider.getToken()
        } catch (e: UnauthorizedException) {
            null
        }
        val dto = networkApi.topicPage(token, id, page)
        // Posts keep the order of dto.posts, and page and pages are passed through unchanged.
        return TopicPage(dto.topic.toTopic(), Page(dto.posts.map { it.toPost() }, dto.page, dto.pages))
    }
}

/**
 * The author is rebuilt field by field, and the body goes through the list mapping below.
 */
private fun PostDto.toPost() = Post(id, Author(author.id, author.name, author.avatarUrl), date, children.toContent())

/** One element stands for itself; several make a column, in order. */
private fun List<PostElementDto>.toContent(): Content =
    singleOrNull()?.toContent() ?: ContentColumn(mapTo(ArrayList()) { it.toContent() })

/**
 * The when has no else, so a new PostElementDto kind fails to compile until it gets a branch here.
 * Align maps by constant name through TextAlignment.valueOf, so both enums need the same names, or
 * valueOf throws. Image and ImageAligned both become a plain Image with only src. A Color starting
 * with "#" is parsed as hex after the "#" is dropped. For example, "#ff0000" becomes
 * Hex(16711680), while "red" becomes Name("red").
 */
private fun PostElementDto.toContent(): Content = when (this) {
    is Align -> `PostContent$Align`(TextAlignment.valueOf(alignment.name), children.toContent())
    is Bold -> `PostContent$Bold`(children.toContent())
    is Box -> `PostContent$Box`(children.toContent())
    is Code -> `PostContent$Code`(title, children.toContent())
    is Image -> `PostContent$Image`(src)
    is ImageAligned -> `PostContent$Image`(src)
    is Italic -> `PostContent$Italic`(children.toContent())
    is Link -> `PostContent$Link`(src, children.toContent())
    is Spoiler -> `PostContent$Spoiler`(title, children.toContent())
    is flow.network.dto.topic.Text -> Text(value)
    is UList -> `PostContent$PostList`(children.toContent())
    is Underscore -> `PostContent$Underscore`(children.toContent())
    is Quote -> `PostContent$Quote`(title, children.toContent())
    is Color -> `PostContent$Color`(
        if (color.startsWith("#")) `ColorValue$Hex`(color.drop(1).toLong(16)) else `ColorValue$Name`(color),
        children.toContent(),
    )
    is Crossed -> `PostContent$Crossed`(children.toContent())
    is Size -> `PostContent$Size`(size, children.toContent())
    // Divider and Spacer are compared by value, not with is, because each is a single object. Each
    // maps to the model's INSTANCE.
    Divider -> `PostContent$Divider`.INSTANCE
    Spacer -> `PostContent$Spacer`.INSTANCE
}
