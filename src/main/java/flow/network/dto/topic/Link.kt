/*
 * Link element of a post: a src target wrapping nested children, serialized with the type tag
 * "Link".
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Link")
data class Link(
    val src: String,
    val children: List<PostElementDto>
) : PostElementDto
