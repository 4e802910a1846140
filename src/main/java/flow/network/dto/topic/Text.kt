/*
 * Serializable post element that carries a plain string and is tagged "Text" when serialized
 * polymorphically.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Text")
data class Text(val value: String) : PostElementDto
