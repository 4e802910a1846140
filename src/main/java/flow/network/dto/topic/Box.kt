/*
 * Post element serialized under the name "Box", containing nested child elements.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Box")
data class Box(
    val children: List<PostElementDto>
) : PostElementDto
