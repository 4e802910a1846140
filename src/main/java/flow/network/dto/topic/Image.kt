/*
 * Post element holding an image source, serialized under the type name "Image".
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Image")
data class Image(
    val src: String
) : PostElementDto
