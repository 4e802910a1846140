/*
 * Serializable post element that pairs a title with nested child elements and is tagged "Spoiler"
 * when serialized polymorphically.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Spoiler")
data class Spoiler(
    val title: String,
    val children: List<PostElementDto>,
) : PostElementDto
