package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Quote": a titled block whose children nest further elements.
 */
@Serializable
@SerialName("Quote")
data class Quote(
    val title: String,
    val children: List<PostElementDto>,
) : PostElementDto
