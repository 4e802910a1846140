package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Divider"; it carries nothing but its tag.
 */
@Serializable
@SerialName("Divider")
object Divider : PostElementDto
