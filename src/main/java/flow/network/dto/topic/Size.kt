package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Size": children drawn at the given text size.
 */
@Serializable
@SerialName("Size")
data class Size(
    val size: Int,
    val children: List<PostElementDto>,
) : PostElementDto
