/*
 * Post element serialized under the name "Code", pairing a title string with nested child
 * elements.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Code")
data class Code(
    val title: String,
    val children: List<PostElementDto>
) : PostElementDto
