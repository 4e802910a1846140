/*
 * Author record where only name is required; id and avatarUrl default to null when missing.
 */
package flow.network.dto.topic

import kotlinx.serialization.Serializable

@Serializable
data class AuthorDto(
  val id: String? = null,
  val name: String,
  val avatarUrl: String? = null,
)
