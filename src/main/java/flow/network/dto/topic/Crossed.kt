package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Crossed": struck-through children, which may nest.
 */
@Serializable
@SerialName("Crossed")
data class Crossed(val children: List<PostElementDto>) : PostElementDto
