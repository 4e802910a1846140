/*
 * Post element pairing an image source with an Alignment, serialized as "ImageAligned".
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ImageAligned")
data class ImageAligned(
    val src: String,
    val alignment: Alignment
) : PostElementDto
