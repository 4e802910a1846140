package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under "Spacer"; it carries nothing but its tag.
 */
@Serializable
@SerialName("Spacer")
object Spacer : PostElementDto
