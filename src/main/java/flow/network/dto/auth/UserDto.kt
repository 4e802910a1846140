/*
 * Serializable user record; id, token and avatar URL have no defaults, so decoding needs all
 * three.
 */
package flow.network.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: String,
    val token: String,
    val avatarUrl: String
)
