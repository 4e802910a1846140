/*
 * Post element wrapping nested child post elements, serialized under the type name "Italic".
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Italic")
data class Italic(
    val children: List<PostElementDto>
) : PostElementDto
