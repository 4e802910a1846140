/*
 * Wraps nested child post elements, which may nest further, in a serializable node with the serial
 * name "Underscore".
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Underscore")
data class Underscore(val children: List<PostElementDto>) : PostElementDto
