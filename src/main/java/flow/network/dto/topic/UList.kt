/*
 * Wraps nested child post elements in a serializable node whose serial name is "List" rather than
 * the class name.
 */
package flow.network.dto.topic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("List")
data class UList(val children: List<PostElementDto>) : PostElementDto
