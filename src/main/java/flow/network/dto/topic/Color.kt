package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Color"; color is "#" and hex digits ("#ff0000") or a colour's name ("red").
 */
@Serializable
@SerialName("Color")
data class Color(
    val color: String,
    val children: List<PostElementDto>,
) : PostElementDto
