/*
 * Post element, serialized under the tag "Align", that applies one text alignment to its nested
 * child elements.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Align")
data class Align(
  val alignment: TextAlignment,
  val children: List<PostElementDto>,
): PostElementDto
