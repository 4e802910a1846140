/*
 * Post element serialized under the name "Bold", holding nested child elements.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Bold")
data class Bold(
    val children: List<PostElementDto>
) : PostElementDto
